/*
 * Holds a card limit amount as a plain Int, with no validation.
 */
package model.cashback

class CardLimit(val amount: Int)
