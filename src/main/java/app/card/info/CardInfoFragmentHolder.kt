package app.card.info

import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.card2.CardDetails
import app.component.FeatureComponent
import app.confirm3.ConfirmationFlow
import app.ui.callbacks.GooglePayGatewayImpl
import app.util.ViewUtils
import cardapi.CardOperationsApiImpl
import app.personal.api.PersonalApi
import cardproduct.CardProductRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.di.UiEntryModule
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoViewModel
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoViewModelImpl
import wallet.cards.WalletCardsRepositoryImpl

/**
 * Holds a reference to the card info fragment it was built with.
 */
@Module
class CardInfoFragmentHolder(val fragment: CardInfoFragment) {

    /** The card the screen shows: its arguments' CardInfoArgs, as ArgumentProvider case 6 reads them. */
    @Provides
    fun provideCard(): CardDetails = ViewUtils.readArgs<CardInfoFragment.CardInfoArgs>(fragment.requireArguments()).card

    /**
     * The view model acts on the card through the card operations API (with the user's card
     * products and the confirmation flow of the user component's confirmation graph) and adds it to
     * the wallet through the wallet cards repository, which launches through the screen's UI entry
     * (as app.di3.UiEntryComponent builds it).
     */
    @Provides
    fun provideViewModel(dependencies: FeatureComponent, uiEntryModule: UiEntryModule, card: CardDetails): CardInfoViewModel {
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), dependencies)
        val cardProducts = CardProductRepositoryImpl(
            CardOperationsApiImpl(dependencies.getServiceFactory().createService(PersonalApi::class.java)),
            dependencies.getResourceProvider(),
            ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper())
        )
        val walletCards = WalletCardsRepositoryImpl(dependencies.getImageLoader2(), GooglePayGatewayImpl(uiEntryModule.holder))
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { CardInfoViewModelImpl(cardProducts, walletCards, card) })
        ).get(CardInfoViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
