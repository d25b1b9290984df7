package dialogs

import androidx.fragment.app.Fragment
import app.ui2.showSnackbar
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [text] in a snackbar on [fragment]'s view, [action] setting it up first (the credit request
 * steps anchor it above their button), as app.ui2.showSnackbarWithAction does.
 */
fun showErrorMessage(fragment: Fragment, text: String, action: (Snackbar) -> Unit) =
    fragment.showSnackbar(text, null, action)

/** Shows [text] in the app's dialog with an OK button; [action] runs when it is closed. */
fun Fragment.showMessageWithOk(text: CharSequence, action: () -> Unit) =
    app.ui2.showConfirmDialog(this, text, onDismiss = action)
