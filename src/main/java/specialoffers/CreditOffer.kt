/*
 * Offer with kind code 2 that passes all base fields, including color and footer, straight
 * through.
 */
package specialoffers

class CreditOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, color: String?, tags: List<String>?, footer: String?)
    : SpecialOffer(2, name, title, subtitle, text, description, link, buttonText, bankName, color, tags, footer)
