/*
 * Keeps at most one progress dialog in a shared reference, replacing it on each new cancellable
 * value. The current dialog is always dismissed first; only a non-null value opens a new one.
 */
package app.creditrequest

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Ref
import app.confirmation.bycode.FragmentCancelListener
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep5Fragment
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2ViewModel

/** Show or close progress dialog window related to [CreditRequestStep2ViewModel.Cancellable]. */
internal class ProgressDialogHandler(
    private val dialogRef: Ref.ObjectRef<Dialog>,
    private val fragment: CreditRequestStep5Fragment,
) : (CreditRequestStep2ViewModel.Cancellable?) -> Unit {
    override fun invoke(cancellable: CreditRequestStep2ViewModel.Cancellable?) {
        // Закрываем предыдущее окно, если оно есть
        val dialog = dialogRef.element
        dialog?.dismiss()
        dialogRef.element = null

        // A null value only closes the dialog and leaves the reference empty.
        if (cancellable != null) {
            val activity = fragment.requireActivity()
            val newProgressDialog =
                Dialog(activity).apply {
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setCancelable(true)
                    // The no-title feature is requested before setContentView, as Android
                    // requires.
                    window?.requestFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.progress_dialog_darkoverlay)
                    show()
                    // Cancelling the dialog, for example with the back key, is passed to
                    // FragmentCancelListener with the cancellable.
                    setOnCancelListener(FragmentCancelListener(1, cancellable))
                }
            // И сохраняем новое окно
            dialogRef.element = newProgressDialog
        }
    }
}
