/*
 * Carries an optional error text, and a null text makes the error dialog show the generic message.
 */
package app.card.cashback

class CashbackErrorMessage(val message: String?)
