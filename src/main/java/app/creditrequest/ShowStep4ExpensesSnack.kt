/*
 * Anchors a snackbar to the expenses step's snack anchor view, so it shows above it; a null
 * binding passes null.
 */
package app.creditrequest

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4ExpensesFragment

class ShowStep4ExpensesSnack(private val fragment: CreditRequestStep4ExpensesFragment) : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        snack.setAnchorView(fragment.binding?.snackAnchor)
    }
}
