/*
 * Finds the account whose number equals the view model's args.accountNumber and stores its
 * position in defaultIndex; with duplicates the last match wins, and no match leaves defaultIndex
 * untouched.
 */
package qj0

import app.limits.model.AccountItem
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormViewModelImpl

class SubscriptionItemsHandler(
    private val viewModel: C2bSubscriptionSettingsFormViewModelImpl
) : Function1<List<AccountItem>, Unit> {
    override fun invoke(items: List<AccountItem>) {
        var index = 0
        items.forEach {
            if (it.accountNumber == viewModel.args.accountNumber)
                viewModel.defaultIndex.value = index
            index++
        }
    }
}
