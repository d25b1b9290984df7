package app.data.mapping

import api.offers.SpecialOffersApi
import app.consent.dto.ConsentScreenDto
import app.livedata.ScreenDensityResolver
import conditions.ConditionsInfo
import fb.q_2

/**
 * Pairs the API call with a mapper that reads urlTemplateProcessor from this instance.
 */
internal class DataProviderImpl(
    private val api: SpecialOffersApi,
    val urlTemplateProcessor: ScreenDensityResolver,
) : DataProvider {
    override fun getData(): q_2<ConsentScreenDto, ConditionsInfo> {
        // The mapper holds this provider, so the resolver must be ready before getData runs.
        return q_2(api.getData(), DtoMapper(this))
    }

    override fun getConfig(): sa.b {
        // Passes the API result through unchanged.
        return api.postEvteDex()
    }
}
