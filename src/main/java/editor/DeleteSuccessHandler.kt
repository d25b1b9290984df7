package editor

import app.teldevik.editor.LanmenoEditPresenter
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

/**
 * The document delete's success: the editor closes with its result, so the documents list reloads.
 */
class DeleteSuccessHandler(private val presenter: LanmenoEditPresenter) : () -> Unit {

    override fun invoke() {
        (presenter.lanmenoEditDocumentView as LanmenoEditDocumentActivity).finishWithResult()
    }
}
