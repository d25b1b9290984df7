/*
 * Offer with kind code 5 that passes all base fields, including color and footer, straight
 * through.
 */
package specialoffers

class ChatOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, color: String?, tags: List<String>?, footer: String?)
    : SpecialOffer(5, name, title, subtitle, text, description, link, buttonText, bankName, color, tags, footer)
