/*
 * Wraps the API's receivers call in a SingleMap that runs CardTariffMapper on the response. The
 * mapper reads urlTemplateProcessor back from this repository, which is why that field is public.
 */
package app.cards.tariffs

import app.banks2.BankListResponse
import app.livedata.ScreenDensityResolver
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import receivers.ReceiversApi
import referenceitem.ReferenceItem

internal class CardTariffRepository(private val api: ReceiversApi, val urlTemplateProcessor: ScreenDensityResolver) : CardTariffsSource {

    override fun getItems(): SingleMap<BankListResponse, List<ReferenceItem>> {
        val single = api.fetchReceivers()
        return SingleMap(single!!, CardTariffMapper(this))
    }
}
