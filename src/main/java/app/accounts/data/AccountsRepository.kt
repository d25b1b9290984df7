/*
 * Starts the two account requests on CashbackApi and wraps each Single in a SingleMap with its
 * mapper, so the response becomes a domain value when it is emitted.
 */
package app.accounts.data

import app.cards.CardsGroup
import app.cards.Index
import cashback.api.CashbackApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.livedata.ScreenDensityResolver
import savings.dto.ConvertPointsRequest

class AccountsRepository(
    val api: CashbackApi, val urlTemplateProcessor: ScreenDensityResolver
) : AccountsService {

    override fun fetchAccounts(accountId: Int): SingleMap<*, CardsGroup> {
        val dto = api.getConvertInfo(accountId)
        // The mapper gets this repository so it can reach urlTemplateProcessor.
        return SingleMap(dto, AccountsDtoMapper(this))
    }

    override fun fetchAccountsFiltered(percent: Int, quantity: Int, productType: Int): SingleMap<*, Index> {
        val dto = api.convertPoints(ConvertPointsRequest(percent, quantity, productType))
        return SingleMap(dto, ItemDtoMapper)
    }
}
