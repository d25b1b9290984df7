/*
 * Builds a new confirmation interactor on each get by resolving the repository provider and then
 * the products provider. create only stores the two providers, so neither is looked up until get
 * is called.
 */
package confirmationdata

import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationRepository
import app.productlist.viewmodel.ProductsSource
import javax.inject.Provider

/** A confirmation flow's interactor over its repository and the products it reloads once confirmed. */
class ConfirmationRepositoryImplFactory(
    private val repository: Provider<out ConfirmationRepository>,
    private val products: Provider<out ProductsSource>
) : Provider<ConfirmationInteractor> {
    /**
     * Whether the repository and products are shared across calls depends on how the providers are
     * scoped, not on this factory.
     */
    override fun get(): ConfirmationInteractor = ConfirmationInteractor(repository.get(), products.get())

    companion object {
        @JvmStatic
        fun create(repository: Provider<out ConfirmationRepository>, products: Provider<out ProductsSource>) =
            ConfirmationRepositoryImplFactory(repository, products)
    }
}
