package app.di.modules

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import api.sbp.SbpAccountsApi
import app.cards.tariffs.CardTariffRepository
import app.component.FeatureComponent
import app.confirm3.ConfirmationFlow
import app.inquiry.data.RepositoryItemsSource
import app.mapping.ApiRequestSource
import app.payment.PaymentDataSourceImpl
import app.sbp.api2.PaymentApi
import app.sbp.data.AccountsRepositoryImpl
import app.session.SessionViewModel
import app.support.getAppComponent
import autoconfirm.repository.AutoConfirmationRepositoryImpl
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Provider
import receivers.ReceiversApi
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.minerel.impl.main.view.MineRelMainViewModelImpl
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment

/**
 * Holds one MinerelMainFragment; the reference is fixed at construction.
 */
@Module
class MinerelMainFragmentHolder(val fragment: MinerelMainFragment) {

    /**
     * The factory the screen gets its MineRelMainViewModelImpl from: the transfer's accounts
     * (the SBP pull accounts), the payment data (banks, accounts, confirmation and payment through
     * the SBP payment API), the bank tariffs with the user's confirmation flow, the main-thread
     * scheduler, the session manager and the activity's chosen-bank channel (SessionViewModel's
     * errorChannel, as ArgumentSupplier's case 10 reads it). The APIs come from the application's
     * service factory, as the sibling screens' providers create them.
     */
    @Provides
    fun provideViewModelFactory(parentComponent: FeatureComponent): ViewModelProvider.Factory {
        val appComponent = getAppComponent(fragment)
        val serviceFactory = appComponent.serviceFactory
        val urlTemplates = appComponent.screenDensityResolver
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), parentComponent)
        return DaggerViewModelFactory(Provider {
            MineRelMainViewModelImpl(
                RepositoryItemsSource(ApiRequestSource(serviceFactory.createService(SbpAccountsApi::class.java), urlTemplates)),
                PaymentDataSourceImpl(AccountsRepositoryImpl(serviceFactory.createService(PaymentApi::class.java), urlTemplates)),
                AutoConfirmationRepositoryImpl(
                    CardTariffRepository(serviceFactory.createService(ReceiversApi::class.java), urlTemplates),
                    ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper())
                ),
                Schedulers.from(ContextCompat.getMainExecutor(fragment.requireContext())),
                appComponent.sessionManager,
                ViewModelProvider(fragment.requireActivity()).get(SessionViewModel::class.java).errorChannel
            )
        })
    }
}
