package app.viewmodel

import account.details.AccountDetailsItem
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view.DepositsListViewModelImpl

/**
 * Publishes each received deposits list to the view model's list live data.
 */
class DepositsListUpdater(val vm: DepositsListViewModelImpl) :
    Lambda<Unit>(1), (List<AccountDetailsItem>) -> Unit {
    override operator fun invoke(list: List<AccountDetailsItem>) {
        // Assigns the value directly, so this has to run on the main thread.
        vm.items.value = list
    }
}
