/*
 * Implements CallStateProvider with the accounts request mapped by ValidItemsMapper, which drops
 * accounts that are null or fail conversion.
 */
package app.data.mapper

import app.ui.callbacks2.CallStateProvider
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import account.dto2.AccountDto
import personal.AccountsApi
import accounts.AccountBankProduct

class ServerRepositoryImpl(private val serverApi: AccountsApi) :
    CallStateProvider {
    override fun getCallState(): SingleMap<List<AccountDto?>, List<AccountBankProduct?>> {
        return SingleMap(serverApi.getAccounts(), ValidItemsMapper(this))
    }
}
