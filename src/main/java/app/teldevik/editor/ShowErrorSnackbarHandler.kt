/*
 * Error callback for the editor that re-enables its form and shows the error text in a Snackbar
 * attached to the activity's progress view.
 */
package app.teldevik.editor

import app.message.ServiceError
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

class ShowErrorSnackbarHandler(private val presenter: LanmenoEditPresenter) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        val view = presenter.lanmenoEditDocumentView
        val error = throwable as? ServiceError
        val errorText = error?.errorMessage
        val activity = view as LanmenoEditDocumentActivity
        // The form is re-enabled for every error, whatever its type.
        activity.enableForm()
        // A non-ServiceError, or a null or empty message, falls back to the unknown_error string.
        val text = if (errorText == null || errorText.isEmpty()) activity.getString(R.string.unknown_error)
        else errorText
        Snackbar.make(activity.progressView, text, 0)
                .show()
    }
}
