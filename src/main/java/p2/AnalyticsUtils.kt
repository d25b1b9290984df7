package p2

import androidx.fragment.app.Fragment

/** Screen analytics as the Java screens call it (the conversion screen reports itself so). */
object AnalyticsUtils {

    /** Reports [event] (or the screen being shown, when null) on [screen] with [params], from [fragment]'s context. */
    @JvmStatic
    fun trackScreen(fragment: Fragment, screen: String, event: String?, params: Map<String, Any?>?) =
        utils.ViewUtils.sendEvent(fragment.context, screen, event, params)
}
