/*
 * Shows an error on the editor screen: a ServiceError's errorMessage goes to showError, and any
 * other Throwable passes null instead.
 */
package app.teldevik.editor

import app.message.ServiceError
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

class ShowErrorHandler(private val presenter: LanmenoEditPresenter) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        val view = presenter.lanmenoEditDocumentView
        val error = throwable as? ServiceError
        (view as LanmenoEditDocumentActivity).showError(error?.errorMessage)
    }
}
