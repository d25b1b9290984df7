/*
 * Success callback for template creation. It clears the payment cache on the dialog's interactor,
 * shows a success message naming the template through the router, then dismisses the dialog. The
 * response itself is not read.
 */
package app.template.create

import app.dto6.CreateRequestDto
import app.payments.product.ObjectPool
import com.idamobile.android.RaldeTo.R

class CreateSuccessHandler(
    private val dialog: TemplateNameDialogFragment,
    private val templateName: String
) : (CreateRequestDto) -> Unit {
    override fun invoke(response: CreateRequestDto) {
        dialog.run {
            templatesInteractor.clearPaymentCache()
            router.showMessage(
                ObjectPool(
                    R.string.template_message_create_success,
                    templateName
                )
            )
            dismiss()
        }
    }
}
