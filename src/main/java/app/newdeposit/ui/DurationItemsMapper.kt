/*
 * Maps each term of a duration model to a day label via getDaysText, using the term's months value
 * and keeping the terms' order.
 */
package app.newdeposit.ui

import app.deposit.model.DurationModel
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class DurationItemsMapper(
    private val fragment: NewDepositMainFragment
) : (DurationModel) -> List<String> {
    override fun invoke(durationModel: DurationModel): List<String> {
        return durationModel.terms.map { info ->
            NewDepositMainFragment.getDaysText(fragment, info.months)
        }
    }
}
