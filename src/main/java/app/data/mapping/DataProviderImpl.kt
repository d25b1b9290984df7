/*
 * Loads the consent screen DTO from SpecialOffersApi and maps it with a DtoMapper, which reads
 * urlTemplateProcessor back from this instance. getConfig returns the API's postEvteDex
 * Completable unchanged.
 */
package app.data.mapping

import api.offers.SpecialOffersApi
import app.consent.dto.ConsentScreenDto
import app.livedata.ScreenDensityResolver
import conditions.ConditionsInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap

internal class DataProviderImpl(
    private val api: SpecialOffersApi,
    val urlTemplateProcessor: ScreenDensityResolver,
) : DataProvider {
    override fun getData(): SingleMap<ConsentScreenDto, ConditionsInfo> {
        // api.getData() is called here, but the Single it returns is subscribed and mapped only
        // when the returned SingleMap is subscribed.
        return SingleMap(api.getData(), DtoMapper(this))
    }

    override fun getConfig(): io.reactivex.rxjava3.core.Completable {
        return api.postEvteDex()
    }
}
