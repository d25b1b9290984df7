package app.data.mapper

import app.ui.callbacks2.CallStateProvider
import fb.q_2
import account.dto2.AccountDto
import personal.AccountsApi
import product.AccountBankProduct

class ServerRepositoryImpl(private val serverApi: AccountsApi) :
    CallStateProvider {
    /**
     * Pairs the accounts request with the filtering mapper.
     */
    override fun getCallState(): q_2<List<AccountDto?>, List<AccountBankProduct?>> {
        return q_2(serverApi.getAccounts(), ValidItemsMapper(this))
    }
}
