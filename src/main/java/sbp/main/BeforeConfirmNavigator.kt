/*
 * When a build response arrives, opens the before-confirmation screen with a bundle holding the
 * response's count and the view model's bank id, then reports the transfer event for the main
 * form.
 */
package sbp.main

import app.history2.LabeledCount
import androidx.navigation.fragment.NavHostFragment
import app.util.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment

internal class BeforeConfirmNavigator(
    private val fragment: SbpMainFragment
) : Function1<BuildResponseWrapper?, Unit> {

    override fun invoke(wrapper: BuildResponseWrapper?) {
        val navigator = NavHostFragment.findNavController(fragment)
        val percent = wrapper?.buildResponse?.count
        // A null wrapper or response leaves percent null, and toString turns that into the text
        // "null".
        val value = percent.toString()
        val bankId: Int? = fragment.viewModel.bankId
        val bundle = ViewUtils.toBundle(LabeledCount(bankId, value))
        try {
            navigator.navigate(R.id.sbpBeforeConfFragment, bundle, null)
        } catch (error: Exception) {
            // navigation errors are ignored
        }
        // The event is reported whether or not the navigation above succeeded.
        ViewUtils.reportEvent(
            fragment,
            fragment.getString(R.string.appmetrica_screen_sbp_main_form),
            fragment.getString(R.string.appmetrica_event_sbp_main_form_do_sbp_transfer)
        )
    }
}
