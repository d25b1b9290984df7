/*
 * Dismiss callback that finishes the editor with a result through LanmenoEditDocumentActivity; it
 * throws ClassCastException if the presenter's view is not that activity.
 */
package app.teldevik.editor

import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

class CloseScreenOnDismiss(private val presenter: LanmenoEditPresenter) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        (presenter.lanmenoEditDocumentView as LanmenoEditDocumentActivity).finishWithResult()
    }
}
