/*
 * Error callback for the editor that forwards a ServiceError's errorMessage to showError; for any
 * other throwable the as? cast yields null, so showError receives null.
 */
package app.teldevik.editor

import app.message.ServiceError
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

class ShowErrorMessageHandler(private val presenter: LanmenoEditPresenter) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        val view = presenter.lanmenoEditDocumentView
        val error = throwable as? ServiceError
        val errorText = error?.errorMessage
        (view as LanmenoEditDocumentActivity).showError(errorText)
    }
}
