/*
 * Serializable card data: payment system brand, last numbers, an integer kind and a name.
 */
package app.card

import app.message.CardBrand
import java.io.Serializable

class BankCard(val paymentSystem: CardBrand, val lastNumbers: String, val kind: Int, val cardName: String) : Serializable {
}
