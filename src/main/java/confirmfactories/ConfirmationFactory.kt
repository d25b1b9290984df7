package confirmfactories

import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationRepository
import app.productlist.viewmodel.ProductsSource
import confirmationdata.ConfirmationRepositoryImplFactory
import javax.inject.Provider

/**
 * The SBP before-confirmation screen's confirmation interactor over the confirmation repository
 * and the products source (reloaded once a confirmation ends), as
 * confirmationdata.ConfirmationRepositoryImplFactory builds it.
 */
object ConfirmationFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(repository: Provider<*>, products: Provider<*>): Provider<ConfirmationInteractor> =
        ConfirmationRepositoryImplFactory.create(
            repository as Provider<out ConfirmationRepository>,
            products as Provider<out ProductsSource>
        )
}
