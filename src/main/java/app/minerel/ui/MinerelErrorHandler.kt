/*
 * Shows loading errors on the minerel fragment and logs an analytics event. Code 1 shows the
 * minerel_loading_error string. Any non-null message is shown after that, so code 1 with a message
 * shows two errors.
 */
package app.minerel.ui

import util.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment

class MinerelErrorHandler(private val fragment: MinerelMainFragment) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // A result that is neither null nor a LoadingError throws here.
        val error = result as LoadingError?
        error?.let { r ->
            if (r.code != 0) {
                // codes start at 1, 0 means no code
                when (r.code) {
                    1 -> {
                        fragment.getString(R.string.minerel_loading_error).let { message ->
                            fragment.showError(message)
                        }
                    }
                }
            }
        }
        error?.message?.let { message ->
            fragment.showError(message)
        }
        // The event is tracked on every call, even when the result is null and nothing was shown.
        ViewUtils.trackEvent(
            fragment,
            fragment.getString(R.string.appmetrica_screen_minerel_main_form),
            fragment.getString(R.string.appmetrica_event_minerel_main_form_show_error_description)
        )
    }
}
