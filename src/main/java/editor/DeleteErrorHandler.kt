package editor

import app.message.ServiceError
import app.teldevik.editor.LanmenoEditPresenter
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

/**
 * The document delete's error: the editor shows the server's message (a failure that is not a
 * ServiceError gives the generic text), as the save's ShowErrorHandler does.
 */
class DeleteErrorHandler(private val presenter: LanmenoEditPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        val error = throwable as? ServiceError
        (presenter.lanmenoEditDocumentView as LanmenoEditDocumentActivity).showError(error?.errorMessage)
    }
}
