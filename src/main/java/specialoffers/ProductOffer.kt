/*
 * Offer with kind code 3 that passes all base fields through and adds a productInfo DepositType,
 * which equals does not compare.
 */
package specialoffers

import app.message.DepositType

class ProductOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, color: String?, tags: List<String>?, footer: String?, val productInfo: DepositType?)
    : SpecialOffer(3, name, title, subtitle, text, description, link, buttonText, bankName, color, tags, footer)
