/*
 * Reloads the contract on every list emission; the list's contents are ignored.
 */
package depositinfo

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModelImpl

internal class DepositListObserver(
    private val viewModel: DepositInfoViewModelImpl
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        viewModel.loadContract()
    }
}
