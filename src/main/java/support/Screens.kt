package support

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.support.trackScreen as trackAppScreen

/** A screen's arguments as app.utils.toBundle put them (utils.ViewUtils.getArgs). */
fun <T> readArgs(bundle: Bundle): T = utils.ViewUtils.getArgs(bundle)

/** Reports that this fragment's screen [screen] is shown (app.support.trackScreen). */
fun Fragment.trackScreen(screen: String) = trackAppScreen(screen)
