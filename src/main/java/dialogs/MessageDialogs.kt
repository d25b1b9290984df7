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

/**
 * Shows [text] in a snackbar on the fragment's view, [action] setting it up first, as
 * app.ui2.showSnackbarWithAction does (credit request step 4 anchors it above its button with
 * app.creditrequest.ShowStep4Snack, as steps 1 and 3 do with theirs).
 */
fun Fragment.showMessageWithOk(text: CharSequence, action: (Snackbar) -> Unit) =
    showSnackbar(text.toString(), null, action)
