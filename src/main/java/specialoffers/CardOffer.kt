/*
 * Offer with kind code 8 and null color and footer; cardType is kept, but equals never compares
 * it.
 */
package specialoffers

import app.message.PaymentMode

class CardOffer(name: String, title: String?, subtitle: String?, text: String?, description: String?, link: String?, buttonText: String?, bankName: String?, tags: List<String>?, val cardType: PaymentMode?)
    : SpecialOffer(8, name, title, subtitle, text, description, link, buttonText, bankName, null, tags, null)
