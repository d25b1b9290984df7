package modules

import app.confirmation.repository.ConfirmationRepositoryImpl
import app.di.providers.RequestGateway
import javax.inject.Provider

/**
 * Hands an implementation on as the interface a screen's module binds it to, in the graphs'
 * generated style; kind picks the binding. The biometrics confirmation screen's graph: 2, the
 * registration confirmation repository as its interface; 0, the request gateway its view model
 * takes.
 */
class ModuleProvider(
    private val module: Any,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> {
            (module as FragmentModule).javaClass
            provider.get() as RequestGateway
        }
        2 -> {
            (module as FragmentModule).javaClass
            provider.get() as ConfirmationRepositoryImpl
        }
        else -> throw AssertionError(kind)
    }
}
