package app.mapping

import io.reactivex.rxjava3.functions.Function
import money.CurrencyCode
import tariff2.StatusItem
import tariff2.TariffInfo

/**
 * The new account's tariff (data.DataGatewayImpl.fetchAllData over the accounts API's GET accounts/new): its
 * document and the currencies an account opens in, the default one selected.
 */
object ImageItemModel : Function<app.tariff.dto.TariffInfo, TariffInfo> {
    override fun apply(info: app.tariff.dto.TariffInfo): TariffInfo = TariffInfo(
        info.tariffUrl.orEmpty(),
        ArrayList(info.currencies.orEmpty().map { StatusItem(CurrencyCode(it.currency.orEmpty()), it.isDefault) })
    )
}
