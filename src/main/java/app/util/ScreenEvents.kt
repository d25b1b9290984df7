package app.util

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A Bundle holding [args] under the arguments key ([ViewUtils.toBundle]). */
fun toArgsBundle(args: Any?): Bundle = ViewUtils.toBundle(args)

/**
 * The event on the screen, both given as string ids ([ViewUtils.trackEvent]), in the form the
 * callers call, with Kotlin's defaults mask last (4: no params).
 */
fun trackEvent(fragment: Fragment, @StringRes screen: Int, @StringRes event: Int, defaultsMask: Int) =
    ViewUtils.trackEvent(fragment, screen, event)
