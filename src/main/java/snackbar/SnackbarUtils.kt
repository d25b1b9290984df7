package snackbar

import androidx.fragment.app.Fragment
import app.ui2.showSnackbarWithAction
import com.google.android.material.snackbar.Snackbar

/**
 * app.ui2's snackbar with an action, as the expenses step calls it: the last argument is the
 * default-argument mask of that call (the arguments given are all passed on).
 */
object SnackbarUtils {
    @JvmStatic
    fun showSnackbarWithAction(fragment: Fragment, text: String, action: (Snackbar) -> Unit, defaults: Int) =
        fragment.showSnackbarWithAction(text, action)
}
