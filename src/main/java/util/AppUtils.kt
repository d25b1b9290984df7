package util

import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import common.SharedHelpers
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
            0 -> SharedHelpers.trackEvent(fragment, screen, fragment.getString(R.string.appmetrica_event_credit_application_provide_docs_upload_success), 4)
            1 -> SharedHelpers.trackEvent(fragment, screen, fragment.getString(R.string.appmetrica_event_credit_application_provide_docs_upload_error), 4)
            2 -> SharedHelpers.trackEvent(fragment, screen, fragment.getString(R.string.appmetrica_event_credit_application_provide_docs_submit_success), 4)
            3 -> SharedHelpers.trackEvent(fragment, screen, fragment.getString(R.string.appmetrica_event_credit_application_provide_docs_submit_error), 4)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
