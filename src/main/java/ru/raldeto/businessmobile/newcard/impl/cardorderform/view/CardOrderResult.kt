/*
 * The outcome of a card order: either a failure with its message, or nothing.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

sealed class CardOrderResult {
    class Failure(val message: String) : CardOrderResult()
    object Empty : CardOrderResult()
}
