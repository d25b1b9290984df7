/*
 * Success callback that finishes the editor with a result; it requires the presenter's view to be
 * a LanmenoEditDocumentActivity, or the cast throws.
 */
package app.teldevik.editor

import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

class CloseScreenOnSuccess(private val presenter: LanmenoEditPresenter) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        (presenter.lanmenoEditDocumentView as LanmenoEditDocumentActivity).finishWithResult()
    }
}
