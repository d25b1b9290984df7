package util

import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import kotlin.NoWhenBranchMatchedException

/**
 * Pieces moved unchanged out of app/util/AppUtils.kt because their callers import them here.
 */
object AppUtils {
    @JvmStatic
    fun sendProvideDocsEvent(fragment: Fragment, event: Int) {
        if (event == 0) {
            throw NullPointerException()
        }
        val screen = fragment.getString(R.string.appmetrica_screen_credit_application_provide_docs)
        // Events are 1-based: 1 is upload success, 2 upload error, 3 submit success and 4
        // submit error.
        when (event - 1) {
            0 -> ViewUtils.trackEvent(fragment, screen, fragment.getString(R.string.appmetrica_event_credit_application_provide_docs_upload_success))
            1 -> ViewUtils.trackEvent(fragment, screen, fragment.getString(R.string.appmetrica_event_credit_application_provide_docs_upload_error))
            2 -> ViewUtils.trackEvent(fragment, screen, fragment.getString(R.string.appmetrica_event_credit_application_provide_docs_submit_success))
            3 -> ViewUtils.trackEvent(fragment, screen, fragment.getString(R.string.appmetrica_event_credit_application_provide_docs_submit_error))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
