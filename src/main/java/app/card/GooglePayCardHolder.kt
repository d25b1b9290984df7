/*
 * Serializable wrapper around one bank card, which unlike CardInfoHolder cannot be null.
 */
package app.card

import java.io.Serializable

class GooglePayCardHolder(val googlePayCardModel: BankCard) : Serializable
