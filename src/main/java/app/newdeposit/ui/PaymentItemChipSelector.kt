/*
 * Maps a tapped chip's text to the first current period item with that name and stores its rate
 * type as the payout type, or null when nothing matches.
 */
package app.newdeposit.ui

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

internal class PaymentItemChipSelector(
    private val fragment: NewDepositMainFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        val viewModel = fragment.viewModel
        viewModel.payoutType.setValue(
            viewModel.periodType.value?.items?.find { it.name == text }?.rateType
        )
    }
}
