package app.di.module

import app.biometrics.view.FragmentHolder
import app.transfers.data.TransferGateway
import javax.inject.Provider

/**
 * Hands what the provider gives on as the interface a screen's module binds it to, in the graphs' generated
 * style; kind picks the binding. 1: the biometrics data screen's registration interactor, as the gateway its
 * view model takes.
 */
internal class ModuleProvider(
    private val module: Any,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        1 -> {
            (module as FragmentHolder).javaClass
            provider.get() as TransferGateway
        }
        else -> throw AssertionError(kind)
    }
}
