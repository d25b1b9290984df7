/*
 * Loads pull accounts from SbpAccountsApi and maps the response with DtoMapper.
 */
package app.mapping

import api.sbp.SbpAccountsApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.livedata.ScreenDensityResolver

class ApiRequestSource(private val api: SbpAccountsApi, val urlTemplates: ScreenDensityResolver) : RequestSource {

    override fun loadItems(): SingleMap<*, *> {
        // The mapper is given this source so it can reach urlTemplates.
        return SingleMap(api.getPullAccounts(), DtoMapper<Any, Any>(this))
    }
}
