package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import utils.ViewUtils

/** The screen's arguments that this bundle holds (packed by ViewUtils.toBundle). */
fun <T> Bundle.readArguments(): T = ViewUtils.readArguments(this)

/** Reports [event] on [screen] from this fragment (ViewUtils' analytics log). */
fun Fragment.reportEvent(screen: String, event: String) = ViewUtils.reportEvent(this, screen, event)
