/*
 * Anchors any snackbar passed to it to the pay button view, so the bar is shown above that button.
 */
package app.dialog2

import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R

object PayButtonSnackbarLambda : (Snackbar) -> Unit {

    override fun invoke(bar: Snackbar) {
        bar.setAnchorView(R.id.pay_button)
    }
}
