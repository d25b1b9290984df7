package wrappers

import app.operation.dto.OperationRemoteDataSource
import app.operation.network.OperationApi
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build a repository over what
 * [provider] gives; [id] picks which. Written from its caller: 29 is the SBP operation pre-details
 * dialog's operation source (OperationRemoteDataSource over the operations API that
 * providers.ModuleDependencyProvider 10 gives; bindings.ModuleBindingFactory 19 hands it on).
 */
class SingleProvider(
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        29 -> OperationRemoteDataSource(provider.get() as OperationApi)
        else -> throw AssertionError(id)
    }
}
