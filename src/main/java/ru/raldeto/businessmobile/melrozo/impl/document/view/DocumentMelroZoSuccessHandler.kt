/*
 * Publishes a loaded SignableDocument to stateLiveData as DocumentLoaded, replacing any idle or
 * error state.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

import app.document.SignableDocument

internal class DocumentMelroZoSuccessHandler(private val viewModel: DocumentMelroZoViewModelImpl) :
    (SignableDocument) -> Unit {

    override fun invoke(data: SignableDocument) {
        viewModel.stateLiveData.setValue(RalsaBexState.DocumentLoaded(data))
    }
}
