package dependencies

import app.component.FeatureComponent
import app.productlist.viewmodel.ProductsSource
import javax.inject.Provider

/**
 * The signed-in user's products, which a confirmation reloads once the operation went through
 * (ConfirmationInteractor's allProductsInteractor).
 */
class SessionProvider(private val dependencies: FeatureComponent) : Provider<ProductsSource> {
    override fun get(): ProductsSource = dependencies.getCashbackTracker()
}
