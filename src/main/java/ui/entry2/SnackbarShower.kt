/*
 * Anchors each snackbar it receives to the fragment's login button; when the binding is null, the
 * anchor becomes null.
 */
package ui.entry2

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.common.entry.loginpassword.EntryLoginPasswordFragment

class SnackbarShower(private val fragment: EntryLoginPasswordFragment) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.anchorView = fragment.binding?.loginButton
    }
}
