/*
 * Snackbar callback that anchors the snackbar to the step-3 fragment's message view.
 */
package creditcardrequest

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3Fragment

class ShowSnackbarAction(private val fragment: CreditCardRequestStep3Fragment) :
    Function1<Snackbar, Unit> {
    override fun invoke(snackbar: Snackbar) {
        // When there is no binding, null is passed and the snackbar is shown unanchored.
        snackbar.setAnchorView(fragment.binding?.message)
    }

}
