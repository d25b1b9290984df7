package qj0

import androidx.lifecycle.MediatorLiveData
import transferdto.Account
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment

/**
 * Maps loaded accounts into fragment items and posts them to result.
 */
class AccountsListHandler(
    val result: MediatorLiveData,
    val fragment: C2bSubscriptionSettingsFormFragment
) : Function1<List<Account>?, Unit> {
    override fun invoke(items: List<Account>?) {
        // A null list posts nothing, so the previous value stays.
        items?.let { result.l(C2bSubscriptionSettingsFormFragment.toAccountItems(fragment, it)) }
    }
}
