package app.viewmodel

import account.details.ProductDepositModel
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view.DepositsListViewModelImpl

/**
 * Publishes each received deposits list to the view model's list live data.
 */
class DepositsListUpdater(val vm: DepositsListViewModelImpl) :
    Lambda<Unit>(1), (List<ProductDepositModel>) -> Unit {
    override operator fun invoke(list: List<ProductDepositModel>) {
        // Assigns the value directly, so this has to run on the main thread.
        vm.listLiveData.value = list
    }
}
