/*
 * Wraps an AlertDialog as a no-argument function; invoking it dismisses the dialog.
 */
package app.personal.offers

import androidx.appcompat.app.AlertDialog

internal class DialogDismiss(private val dialog: AlertDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
