/*
 * Handles the prolongation switch by first storing the new state in the view model's
 * prolongationEnabled LiveData. Only when the switch turns off does it report the prolongation-off
 * event through ViewUtils. The event name is the same in every case.
 */
package app.newdeposit.ui

import analytics.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

internal class ProlongationOffNotifier(
    private val fragment: NewDepositMainFragment
) : (Boolean) -> Unit {
    override fun invoke(isProlongation: Boolean) {
        fragment.viewModel.prolongationEnabled().value = isProlongation
        if (!isProlongation) {
            // The reported screen depends on where the deposit opening was started
            when (fragment.args.source.ordinal) {
                0 -> ViewUtils.reportEvent(
                    fragment,
                    fragment.getString(R.string.appmetrica_screen_new_deposit_main_welcome),
                    fragment.getString(R.string.appmetrica_event_new_deposit_main_prolongation_off),
                    4
                )
                1 -> ViewUtils.reportEvent(
                    fragment,
                    fragment.getString(R.string.appmetrica_screen_new_deposit_main_my_solution),
                    fragment.getString(R.string.appmetrica_event_new_deposit_main_prolongation_off),
                    4
                )
            }
        }
    }
}
