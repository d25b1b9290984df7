package ru.raldeto.businessmobile.melrozo.impl.document.view

import app.message.ServiceError

internal class DocumentMelroZoLoadErrorHandler(private val viewModel: DocumentMelroZoViewModelImpl) :
    (Throwable) -> Unit {

    /**
     * Failures of the file load land in fileActionState, so the document state stays as it was.
     */
    override fun invoke(error: Throwable) {
        viewModel.fileActionState.setValue(DocumentFileState.FileError((error as? ServiceError)?.getErrorMessage()))
    }
}
