/*
 * Offer with kind code 6 that passes all base fields, including color and footer, straight
 * through.
 */
package specialoffers

class DepositOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, color: String?, tags: List<String>?, footer: String?)
    : SpecialOffer(6, name, title, subtitle, text, description, link, buttonText, bankName, color, tags, footer)
