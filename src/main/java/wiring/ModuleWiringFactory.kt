package wiring

import providers.AddCardInteractorImpl
import javax.inject.Provider

/**
 * A screen module's binding of an implementation to the interface the next link takes, chosen by
 * id as in the tree's other switch factories; written from its caller, the add-card dialog: 20
 * hands on its interactor (AddCardInteractor).
 */
class ModuleWiringFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        20 -> provider.get() as AddCardInteractorImpl
        else -> throw IllegalArgumentException("No binding $id")
    }
}
