/*
 * When called, closes the editor screen with a result by casting the presenter's view to
 * LanmenoEditDocumentActivity; any other view type makes the cast throw.
 */
package app.teldevik.editor

import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

class CloseScreenOnCancel(private val presenter: LanmenoEditPresenter) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        (presenter.lanmenoEditDocumentView as LanmenoEditDocumentActivity).finishWithResult()
    }
}
