package util

import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import kotlin.NoWhenBranchMatchedException

/**
 * Pieces moved unchanged out of app/util/AppUtils.kt because their callers import them here.
 */
object AppUtils {
    /**
     * The product whose account number is [number] (the penalty list keeps its selected account
     * across refreshes by it), or null when none has it.
     */
    @JvmStatic
    fun findItemByName(number: String, products: List<app.promo.PromoOfferBase>): app.promo.PromoOfferBase? =
        products.firstOrNull { it.category?.number == number }

    /**
     * The Russian plural form for [count]: [one] (1, 21, ...), [few] (2..4, 22..24, ...) or [many]
     * (0, 5..20, 25..30, ..., and every count ending in 11..19), as the penalty list's countdown
     * and counters word their units.
     */
    @JvmStatic
    fun <T> chooseByPlural(count: Int, one: T, few: T, many: T): T {
        if (count % 100 in 11..19) return many
        return when (count % 10) {
            1 -> one
            in 2..4 -> few
            else -> many
        }
    }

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
