package ui.card

import android.app.Activity
import app.ui.WindowSecurityUtils

/**
 * Allows or blocks touches on [activity]'s window (app.ui.WindowSecurityUtils): the A3 payment form
 * passes false while its next screen opens and true once it is back (on stop, after a message, when
 * the progress hides); a detached screen (null activity) is left alone.
 */
fun setLoading(activity: Activity?, enabled: Boolean) {
    if (activity != null) WindowSecurityUtils.setEnabled(activity, enabled)
}
