/*
 * Picks the label for the duration field. It uses the months of the current product settings when
 * they are set, and otherwise the model's defaultDays. Both are formatted with getDaysText.
 */
package app.newdeposit.ui

import app.deposit.model.DurationModel
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class DurationLabelResolver(private val fragment: NewDepositMainFragment) : (DurationModel) -> String {
    override fun invoke(durationModel: DurationModel): String {
        val label = fragment.viewModel.productSettings.value?.let { input ->
            NewDepositMainFragment.getDaysText(fragment, input.months)
        }
        val value = label ?: NewDepositMainFragment.getDaysText(fragment, durationModel.defaultDays)
        return value
    }
}
