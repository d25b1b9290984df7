package providers

import app.livedata.ServiceFactory
import app.operation.network.OperationApi
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build an API over the user's service
 * factory that [dependencies] gives, for a screen's [module]; [id] picks which. Written from its
 * caller: 10 is the SBP operation pre-details dialog's operations API (wrappers.SingleProvider 29
 * builds the dialog's operation source over it).
 */
class ModuleDependencyProvider(
    private val module: Any,
    private val dependencies: Provider<ServiceFactory>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        10 -> dependencies.get().createService(OperationApi::class.java)
        else -> throw AssertionError(id)
    }
}
