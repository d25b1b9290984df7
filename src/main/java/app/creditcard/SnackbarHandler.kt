/*
 * Anchors a snackbar to the fragment's submit button; while the binding is null the anchor view is
 * set to null.
 */
package app.creditcard

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2Fragment

class SnackbarHandler(private val fragment: CreditCardRequestStep2Fragment) : Function1<Snackbar, Unit> {

    override fun invoke(snackbar: Snackbar) {
        snackbar.anchorView = fragment.binding?.submitButton
    }
}
