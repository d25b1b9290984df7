/*
 * Recolours the subscription fragment's divider on each event. A false value paints it sunset;
 * true paints it bright sun while the amount input has focus, otherwise solitude grey.
 */
package subscription

import androidx.core.content.ContextCompat
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment

/**
 * Change background color by event
 */
class BackgroundColorObserver(
    private val fragment: CtobSubscriptionFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Boolean value throws here.
        val setErrorBackground = value as Boolean
        if (!setErrorBackground) {
            // error color
            fragment.binding?.divider?.apply { background = ContextCompat.getDrawable(fragment.requireActivity(), R.color.paint_sunset) }
        } else {
            // focused edit text has another color
            val focused = fragment.binding?.amountInput?.hasFocus()
            // Nothing is painted while the fragment has no binding or divider.
            fragment.binding?.divider?.apply {
                background = ContextCompat.getDrawable(fragment.requireActivity(),
                    if (focused == true) R.color.paint_brightsun else R.color.grey_solitude)
            }
        }
    }
}
