/*
 * States of the document itself: idle, failed with an optional message, or loaded.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

import app.document.SignableDocument

sealed class RalsaBexState {

    object DocumentIdle : RalsaBexState()

    class DocumentError(val errorMessage: String?) : RalsaBexState()

    class DocumentLoaded(val data: SignableDocument) : RalsaBexState()
}
