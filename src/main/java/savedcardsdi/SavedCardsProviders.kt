package savedcardsdi

import app.component.FeatureComponent
import app.component.FeatureDependencies
import app.factory2.PaymentApi
import app.zenlarel.data.ItemsViewModel
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment
import javax.inject.Provider

/**
 * The saved cards screen's module and its inputs from the signed-in user's component, written from
 * their caller (SavedCardsFragment): the cards interactor the transfers share (its card list
 * stream) and the payment templates' source (the API factory is injection.ComponentHolder).
 */
class SavedCardsModule(@JvmField val fragment: SavedCardsFragment)

class TransfersDependencyProvider(private val component: FeatureDependencies) : Provider<ItemsViewModel> {
    override fun get(): ItemsViewModel = component.getMailRepository()
}

class AppServiceProvider(private val component: FeatureComponent) : Provider<PaymentApi> {
    override fun get(): PaymentApi = component.getCurrencyFormatter2()
}
