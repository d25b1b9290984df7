/*
 * Anchors a snackbar to the income step's action button, so it shows above it; a null binding
 * passes null.
 */
package app.creditrequest

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4IncomeFragment

class ShowStep4IncomeSnack(private val fragment: CreditRequestStep4IncomeFragment) : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        snack.setAnchorView(fragment.binding?.actionButton)
    }
}
