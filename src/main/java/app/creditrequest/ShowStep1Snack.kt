/*
 * Anchors a snackbar to step 1's snack anchor view, so it shows above it; a null binding passes
 * null.
 */
package app.creditrequest

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep1Fragment

class ShowStep1Snack(private val fragment: CreditRequestStep1Fragment) : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        snack.setAnchorView(fragment.binding?.snackAnchor)
    }
}
