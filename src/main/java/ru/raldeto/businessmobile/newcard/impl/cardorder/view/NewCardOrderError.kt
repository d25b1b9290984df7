/*
 * Outcome of a failed card order: either no specific message or a message to show.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorder.view

sealed class NewCardOrderError {
    object NoError : NewCardOrderError()
    class ErrorMessage(val message: String) : NewCardOrderError()
}
