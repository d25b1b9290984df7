package scopedfactories

import app.livedata.ServiceFactory
import app.providers3.SbpMainFragmentHolder
import cd0.SbpReceiverBanksApi
import javax.inject.Provider

/**
 * A provider switch of the SBP main screen's graph, written from its one caller: kind 12 is the
 * receiver banks' API, made by the user's API factory that [provider] gives (app.providers3.ProfileProvider).
 */
class ScopedFactory(
    private val module: SbpMainFragmentHolder,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        12 -> (provider.get() as ServiceFactory).createService(SbpReceiverBanksApi::class.java)
        else -> throw IllegalStateException("ScopedFactory: unknown kind $kind")
    }
}
