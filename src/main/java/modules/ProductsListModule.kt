package modules

import androidx.fragment.app.Fragment
import app.livedata.ServiceFactory
import interactor.ProductsListInteractor
import product.ProductApi
import product.ProductRepositoryImpl

/**
 * The products list screen's module (ProductsListFragment builds its graph over it): the screen, and what its
 * numbered factories take from it: the products API (bindings.ModuleBindingFactory 9), the products source
 * (provision.ModuleProviderFactory 19) and the list's interactor (viewmodels.ViewModelBindingFactory 20).
 */
class ProductsListModule(val fragment: Fragment) {

    fun provideProductApi(serviceFactory: ServiceFactory): ProductApi = serviceFactory.createService(ProductApi::class.java)

    fun provideProductsSource(repository: ProductRepositoryImpl): ProductRepositoryImpl = repository

    fun provideInteractor(interactor: ProductsListInteractor): ProductsListInteractor = interactor
}
