/*
 * Screen states published by the documents view model, which the activity maps to visibility
 * flags, message text and rows.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view

import entities.Document

internal sealed class State {
    class Data(val documents: List<Document>, val canAddMore: Boolean) : State()
    object Loading : State()
    object Empty : State()
    object UnknownError : State()
    class ErrorMessage(val message: String?) : State()
}
