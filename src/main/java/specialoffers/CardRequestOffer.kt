/*
 * Offer with kind code 11 and null color and footer; equals never compares cardCode or cardNumber.
 */
package specialoffers

class CardRequestOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, val cardCode: String?, val cardNumber: String?, tags: List<String>?)
    : SpecialOffer(11, name, title, subtitle, text, description, link, buttonText, bankName, null, tags, null)
