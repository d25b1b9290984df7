/*
 * Implements ProgressProvider with the deposits request, whose DepositDto list DepositListMapper
 * turns into AccountDetailsItem entries. An error from the request passes through SingleMap to
 * subscribers unchanged.
 */
package app.data.mapper

import app.ui.callbacks2.ProgressProvider
import account.details.AccountDetailsItem
import app.deposit.dto2.DepositDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import personal.DepositsApi

internal class ServerInfoSourceImpl(private val mServerApi: DepositsApi) :
    ProgressProvider {

    /**
     * Pairs the deposits request with the deposits mapper.
     */
    override fun getProgress(): SingleMap<List<DepositDto>, List<AccountDetailsItem>> {
        return SingleMap(
            mServerApi.getDeposits(),
            DepositListMapper
        )
    }
}
