package services

import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationRepository
import app.productlist.viewmodel.ProductsSource
import javax.inject.Provider

/**
 * A screen graph's confirmation interactor: the confirmation repository [repository] gives and the
 * user's products, which it reloads after a confirmation (as api.confirm.FeatureModuleComponent
 * builds it).
 */
object ConfirmationInteractorFactory {
    @JvmStatic
    fun create(repository: Provider<*>, products: Provider<*>): Provider<ConfirmationInteractor> =
        Provider { ConfirmationInteractor(repository.get() as ConfirmationRepository, products.get() as ProductsSource) }
}
