/*
 * Serializable wrapper around a bank card that may be null.
 */
package app.card

import java.io.Serializable

class CardInfoHolder(val card: BankCard?): Serializable
