/*
 * Offer with kind code 7 that passes all base fields, including color and footer, straight
 * through.
 */
package specialoffers

class LoanOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, color: String?, tags: List<String>?, footer: String?)
    : SpecialOffer(7, name, title, subtitle, text, description, link, buttonText, bankName, color, tags, footer)
