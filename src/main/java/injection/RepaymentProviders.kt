package injection

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import app.productlist.viewmodel.ListState
import app.productlist.viewmodel.ProductViewModel
import javax.inject.Provider

// The loan repayment graph's dependencies from the user component, asked for on each call.

/** The API factory the repayment API is created with. */
class ApiClientProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}

/** The user's credits (the credit product interactor). */
class ProductsRepositoryProvider(private val component: FeatureComponent) : Provider<ListState> {
    override fun get(): ListState = component.getNavigator()
}

/** The user's accounts, with their balances (the account product interactor). */
class AccountsRepositoryProvider(private val component: FeatureComponent) : Provider<ProductViewModel> {
    override fun get(): ProductViewModel = component.getCategoriesApi()
}
