package app.provider3

import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.accounts.data.AccountsRepository
import app.component.FeatureComponent
import app.confirm3.ConfirmationFlow
import app.limit.CardLimitRepositoryImpl
import app.points.PointsTier
import cashback.api.CashbackApi
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutViewModelImpl
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutViewModelAdapter
import utils.ViewUtils
import viewmodel.CardCashbackOutViewModel

/**
 * Holds only a reference to the fragment; the cashback withdrawal graph builds its view model from it.
 */
@Module
class CardCashbackOutFragmentHolder(val fragment: CardCashbackOutFragment) {

    /**
     * The view model withdraws the points of the tier the screen was opened with (its arguments,
     * as the cashback card puts them) through the card limit repository: the cashback API's accounts
     * and the confirmation flow of the user component's confirmation graph.
     */
    @Provides
    fun provideViewModel(personalComponent: FeatureComponent): CardCashbackOutViewModel {
        val tier: PointsTier = ViewUtils.getArgs(fragment.requireArguments())
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), personalComponent)
        val repository = CardLimitRepositoryImpl(
            AccountsRepository(
                personalComponent.getServiceFactory().createService(CashbackApi::class.java),
                personalComponent.getScreenDensityResolver()
            ),
            ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper())
        )
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { CardCashbackOutViewModelImpl(repository, tier) })
        ).get(CardCashbackOutViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return CardCashbackOutViewModelAdapter(viewModel, fragment)
    }
}
