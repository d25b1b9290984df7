/*
 * Reports a failed document load as DocumentError. Only a ServiceError contributes a message; any
 * other throwable gives null.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

import app.message.ServiceError

internal class DocumentMelroZoErrorHandler(private val viewModel: DocumentMelroZoViewModelImpl) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val message = (error as? ServiceError)?.getErrorMessage()
        viewModel.stateLiveData.setValue(RalsaBexState.DocumentError(message))
    }
}
