package ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import utils.ViewUtils

/** The screen's arguments that toBundle() put in this bundle (utils.ViewUtils.getArgs). */
fun <T> Bundle.getArgs(): T = ViewUtils.getArgs(this)

/** Reports that the screen (by name) is shown. */
fun Fragment.reportScreen(screen: String) = ViewUtils.sendEvent(null, screen, null, null)
