package uiutils

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * View helpers of the number fields, and the screen helpers the cashback card's binding calls.
 */
object ViewUtils {

    /**
     * A touch on [view] moves the focus to it first, so the field that is touched is the one that
     * takes the typed text.
     */
    @JvmStatic
    fun handleTouch(view: View) {
        if (!view.isFocused) {
            view.requestFocus()
        }
    }

    /** The arguments bundle of [args] (the cashback categories screen takes the card's position so). */
    @JvmStatic
    fun argumentsOf(args: Any?): Bundle = utils.ViewUtils.toBundle(args)

    /** Reports [event] on [screen] to the analytics, from [fragment]. */
    @JvmStatic
    fun trackEvent(fragment: Fragment, screen: String, event: String) = utils.ViewUtils.trackEvent(fragment, screen, event)
}
