/*
 * Callback that converts a non-null account list through the fragment's toAccountItems helper and
 * sets the result on the mediator; a null list leaves the current value unchanged.
 */
package qj0

import androidx.lifecycle.MediatorLiveData
import app.limits.model.AccountItem as Account
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment

class AccountsListHandler(
    val result: MediatorLiveData<List<C2bSubscriptionSettingsFormFragment.AccountItem>>,
    val fragment: C2bSubscriptionSettingsFormFragment
) : Function1<List<Account>?, Unit> {
    override fun invoke(items: List<Account>?) {
        items?.let { result.value = C2bSubscriptionSettingsFormFragment.toAccountItems(fragment, it) }
    }
}
