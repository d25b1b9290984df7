/*
 * Offer with kind code 4 that passes every base field through unchanged, including color and
 * footer.
 */
package specialoffers

class AccountOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, color: String?, tags: List<String>?, footer: String?)
    : SpecialOffer(4, name, title, subtitle, text, description, link, buttonText, bankName, color, tags, footer)
