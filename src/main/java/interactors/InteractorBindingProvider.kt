package interactors

import app.evriren.EvriRenSource
import app.providers8.CategoriesFragmentWrapper
import javax.inject.Provider

/**
 * Binds the Sber hub's source implementation to the interface its interactor takes. The index is
 * the one the screen passes (unused).
 */
class InteractorBindingProvider(
    private val module: CategoriesFragmentWrapper,
    private val source: Provider<*>,
    private val index: Int
) : Provider<EvriRenSource> {
    override fun get(): EvriRenSource = source.get() as EvriRenSource
}
