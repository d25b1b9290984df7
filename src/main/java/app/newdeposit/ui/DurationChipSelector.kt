/*
 * On a chip tap, stores as the term setting the first feature of the current deposit model whose
 * formatted day label equals the chip text. It stores null when nothing matches or no model is
 * set.
 */
package app.newdeposit.ui

import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class DurationChipSelector(private val fragment: NewDepositMainFragment) : (String) -> Unit {
    override fun invoke(chipText: String) {
        fragment.viewModel.termSettings.setValue(
            fragment.viewModel.depositModel.value?.features?.firstOrNull {
                fragment.getString(R.string.new_deposit_days, it.days) == chipText
            }
        )
    }
}
