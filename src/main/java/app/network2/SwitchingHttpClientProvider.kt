/*
 * Returns null while debug is enabled; otherwise it returns the pinned TLS pair from
 * SslClientProvider, built anew on each call.
 */
package app.network2

import app.factory2.ServerSettingsView
import app.livedata.SchedulerProvider
import tls.OfferRequest

class SwitchingHttpClientProvider(
    private val apiUrlManager: ServerSettingsView,
    private val impl: SslClientProvider
) : SchedulerProvider {

    override fun getScheduler(): OfferRequest? {
        if (apiUrlManager.isDebugEnabled()) {
            return null
        }
        return impl.getScheduler()
    }
}
