/*
 * Holds a card number as a string, which may be null.
 */
package model.cashback

class CardNumber(val value: String?)
