package repositories

import app.component.FeatureComponent
import app.confirmation.ui.FragmentModule
import javax.inject.Provider
import operationhistory.ProductOperationsSource

/**
 * One of the screens' hand-numbered providers, for the screen's [module]: [kind] picks what get()
 * makes from what [provider] gives, anew on each call.
 * 5: the operations tab's product histories (ProductOperationsSource) over the user component.
 */
class RepositoryFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        5 -> {
            module as FragmentModule
            ProductOperationsSource(provider.get() as FeatureComponent)
        }
        else -> throw AssertionError(kind)
    }
}
