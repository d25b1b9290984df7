package app.rendato.list

import app.livedata.ServiceFactory
import app.subscriptions.SubscriptionApi
import javax.inject.Provider

/**
 * A numbered module switch of the C2B subscription settings screen's graph, which is the
 * only one to build it: case 28 creates the subscriptions' SubscriptionApi from the ServiceFactory
 * that [provider] gives. The module is not read.
 */
class ModuleProviderFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        28 -> (provider.get() as ServiceFactory).create(SubscriptionApi::class.java)
        else -> throw AssertionError(caseIndex)
    }
}
