/*
 * On a chip tap, stores as the product settings the first term of the current term setting whose
 * getDaysText label equals the chip text. It stores null when there is no term setting or no
 * match.
 */
package app.newdeposit.ui

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class RateChipSelector(
    private val fragment: NewDepositMainFragment
) : (String) -> Unit {
    override fun invoke(chipText: String) {
        fragment.viewModel.productSettings.setValue(
            fragment.viewModel.termSettings.value?.terms?.firstOrNull {
                NewDepositMainFragment.getDaysText(fragment, it.months) == chipText
            }
        )
    }
}
