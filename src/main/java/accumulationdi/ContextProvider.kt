package accumulationdi

import app.component.FeatureComponent
import javax.inject.Provider

/** The accumulation account info screen's graph: the user's accumulation accounts (the account info's interactor reloads them after a change). */
class ContextProvider(private val component: FeatureComponent) : Provider<app.productlist.viewmodel.ProductListViewModel> {
    override fun get(): app.productlist.viewmodel.ProductListViewModel = component.getProductListViewModel()
}
