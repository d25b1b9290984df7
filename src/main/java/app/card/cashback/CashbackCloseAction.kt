/*
 * Ends the categories screen: whatever value arrives, the activity gets RESULT_OK and is finished,
 * and both calls are skipped when the fragment has no activity.
 */
package app.card.cashback

import android.app.Activity
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment

class CashbackCloseAction(
    val fragment: CardCashbackCategoriesFragment
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        fragment.activity?.setResult(Activity.RESULT_OK)
        fragment.activity?.finish()
    }
}
