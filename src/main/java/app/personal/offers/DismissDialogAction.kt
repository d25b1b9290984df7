/*
 * No-argument callback that dismisses the AlertDialog it was built with.
 */
package app.personal.offers

import androidx.appcompat.app.AlertDialog

class DismissDialogAction(
    private val dialog: AlertDialog,
) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
