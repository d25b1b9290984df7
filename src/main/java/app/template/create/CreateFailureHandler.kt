/*
 * Error callback for template creation. It first dismisses the dialog, then shows a failure
 * message naming the entered template through the dialog's router.
 */
package app.template.create

import app.payments.product.ObjectPool
import com.idamobile.android.RaldeTo.R

class CreateFailureHandler(
    private val dialog: TemplateNameDialogFragment,
    private val templateName: String
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        dialog.run {
            dismiss()
            router.showMessage(
                ObjectPool(
                    R.string.template_message_create_fail,
                    templateName
                )
            )
        }
    }
}
