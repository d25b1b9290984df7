package accumulationdi

import app.component.FeatureComponent
import javax.inject.Provider

/** The accumulation account info screen's graph: the user's products, which the confirmation interactor reloads after a confirmation. */
class ResourcesProvider(private val component: FeatureComponent) : Provider<app.productlist.viewmodel.ProductsSource> {
    override fun get(): app.productlist.viewmodel.ProductsSource = component.getCashbackTracker()
}
