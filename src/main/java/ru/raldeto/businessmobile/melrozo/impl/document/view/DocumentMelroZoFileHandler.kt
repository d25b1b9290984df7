/*
 * Maps the outcome of fetching the document file into fileActionState. An absent file becomes
 * FileError with no message, and a present one becomes FileReady holding it.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

import app.livedata.Optional
import java.io.File

internal class DocumentMelroZoFileHandler(private val viewModel: DocumentMelroZoViewModelImpl) :
    (Optional<File>) -> Unit {

    override fun invoke(file: Optional<File>) {
        when (file) {
            is Optional.None -> {
                viewModel.fileActionState.setValue(DocumentFileState.FileError(null))
            }

            is Optional.Some -> {
                viewModel.fileActionState.setValue(DocumentFileState.FileReady(file.value))
            }
        }
    }
}
