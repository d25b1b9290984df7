/*
 * Offer with kind code 10, whose color and footer are always null for this kind.
 */
package specialoffers

class ApprovedOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, tags: List<String>?)
    : SpecialOffer(10, name, title, subtitle, text, description, link, buttonText, bankName, null, tags, null)
