package savedcardsdi

import app.component.FeatureComponent
import app.component.FeatureDependencies
import app.factory2.PaymentApi
import app.livedata.ServiceFactory
import app.zenlarel.data.ItemsViewModel
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment
import javax.inject.Provider

/**
 * The saved cards screen's module and its inputs from the signed-in user's component, written from
 * their caller (SavedCardsFragment): the API factory, the cards interactor the transfers share
 * (its card list stream) and the payment templates' source.
 */
class SavedCardsModule(@JvmField val fragment: SavedCardsFragment)

class AppDependencyProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}

class TransfersDependencyProvider(private val component: FeatureDependencies) : Provider<ItemsViewModel> {
    override fun get(): ItemsViewModel = component.getMailRepository()
}

class AppServiceProvider(private val component: FeatureComponent) : Provider<PaymentApi> {
    override fun get(): PaymentApi = component.getCurrencyFormatter2()
}
