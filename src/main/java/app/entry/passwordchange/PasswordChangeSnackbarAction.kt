/*
 * When invoked on a Snackbar, anchors it to the fragment's submit button, reading the binding at
 * call time. If there is no binding, the anchor is set to null.
 */
package app.entry.passwordchange

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.common.entry.passwordchange.EntryPasswordChangeFragment

class PasswordChangeSnackbarAction(

    val fragment: EntryPasswordChangeFragment

) : (Snackbar) -> Unit {

    override fun invoke(bar: Snackbar) {

        val binding = fragment.binding
        bar.setAnchorView(binding?.submitButton)
    }
}
