package app.ui2

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R

/** Messages shown over a screen. */
object DialogUtils {

    /**
     * Shows [message] at the bottom of [fragment]'s view until the user closes it with its OK
     * action; nothing while the fragment has no view.
     */
    @JvmStatic
    fun showSnackbarWithAction(fragment: Fragment, message: String) {
        val view = fragment.view ?: return
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.ok) { snackbar.dismiss() }
        snackbar.show()
    }
}
