/*
 * Anchors a snackbar to step 4's submit button, so it shows above it; a null binding passes null.
 */
package app.creditrequest

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4Fragment

class ShowStep4Snack(private val fragment: CreditRequestStep4Fragment) : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        snack.setAnchorView(fragment.binding?.submitButton)
    }
}
