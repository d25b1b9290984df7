package conditiondetailsdi

import app.component.FeatureComponent
import app.productlist.viewmodel.ProductsSource
import javax.inject.Provider

/**
 * The condition details screen's graph: the user's products, which the confirmation interactor
 * reloads after a confirmation (as api.confirm.FeatureModuleComponent takes them).
 */
class SecondaryDepsProvider(private val component: FeatureComponent) : Provider<ProductsSource> {
    override fun get(): ProductsSource = component.getCashbackTracker()
}
