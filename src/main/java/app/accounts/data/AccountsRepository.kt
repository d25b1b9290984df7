package app.accounts.data

import app.cards.CardsGroup
import app.cards.Index
import cashback.api.CashbackApi
import fb.q_2
import app.livedata.ScreenDensityResolver
import savings.dto.AccountsRequest

class AccountsRepository(
    val api: CashbackApi, val urlTemplateProcessor: ScreenDensityResolver
) : AccountsService {

    override fun fetchAccounts(accountId: Int): q_2<*, CardsGroup> {
        val dto = api.getConvertInfo(accountId)
        // A new mapper is built on each call and given this repository for its density resolver.
        return q_2(dto, AccountsDtoMapper(this))
    }

    override fun fetchAccountsFiltered(percent: Int, quantity: Int, productType: Int): q_2<*, Index> {
        val dto = api.convertPoints(AccountsRequest(percent, quantity, productType))
        return q_2(dto, ItemDtoMapper)
    }
}
