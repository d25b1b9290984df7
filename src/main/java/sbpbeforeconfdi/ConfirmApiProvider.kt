package sbpbeforeconfdi

import app.livedata.ServiceFactory
import di.provider3.SbpBeforeConfViewHolder
import javax.inject.Provider
import operations3.OperationConfirmApi

/**
 * A provider switch of the SBP before-confirmation screen's graph, written from its one caller
 * (the screen names it ProviderDispatcher): kind 17 is the operation confirmation API, made by the
 * user's API factory [provider] gives.
 */
class ConfirmApiProvider(
    private val module: SbpBeforeConfViewHolder,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        17 -> (provider.get() as ServiceFactory).createService(OperationConfirmApi::class.java)
        else -> throw IllegalStateException("ConfirmApiProvider: unknown kind $kind")
    }
}
