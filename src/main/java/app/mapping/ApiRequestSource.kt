package app.mapping

import api.sbp.SbpAccountsApi
import fb.q_2
import app.livedata.ScreenDensityResolver

/**
 * Passes itself to DtoMapper so the mapper can reach urlTemplates.
 */
class ApiRequestSource(private val api: SbpAccountsApi, val urlTemplates: ScreenDensityResolver) : RequestSource {

    override fun loadItems(): q_2<*> {
        return q_2(api.getPullAccounts(), DtoMapper<Any?, Any?>(this))
    }
}
