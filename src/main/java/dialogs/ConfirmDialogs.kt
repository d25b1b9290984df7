package dialogs

import androidx.fragment.app.Fragment

/**
 * Shows [text] in the app's confirm dialog (app.ui2.showConfirmDialog); [action] runs when the
 * dialog is closed.
 */
fun Fragment.showConfirmDialog(text: CharSequence, action: () -> Unit) =
    app.ui2.showConfirmDialog(this, text, onDismiss = action)
