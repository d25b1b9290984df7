package ui.card

import androidx.fragment.app.Fragment

/** Hides the soft keyboard of this fragment's window. */
fun Fragment.hideKeyboard() = ViewUtils.hideKeyboard(this)

/** Shows [message] in the app's confirm dialog (app.ui2.showConfirmDialog) over [owner]. */
fun showConfirmDialog(owner: Fragment, message: CharSequence) = app.ui2.showConfirmDialog(owner, message)
