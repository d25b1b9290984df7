package app.detail

import androidx.lifecycle.ViewModelProvider
import app.category.CategoriesRepositoryImpl
import app.category.CategoriesSourceImpl
import app.component.FeatureComponent
import app.payments.frequent.FrequentPaymentsApi
import app.payments.frequent.OperatorCategoriesApi
import app.payments2.PaymentDependencies
import app.payments2.PaymentsFragment
import app.payments2.items.PaymentsConfig
import app.support.getAppComponent
import app.transfer.routing.NavigationRouter
import app.transfer.routing.Navigator
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import p2.ViewUtils
import payment2.CategoryRepositoryImpl
import payment2.PaymentsListPresenter
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel.PaymentsViewModel
import ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel.PaymentsViewModelImpl
import router.TransferRouter

/**
 * Holds a reference to the payments fragment it was built with.
 */
@Module
class DetailFragmentHolder(private val fragment: PaymentsFragment) {

    /** The tab's configuration, read from the arguments that PaymentsActivity writes. */
    @Provides
    fun provideConfig(): PaymentsConfig = ViewUtils.readArgs<PaymentsConfig>(fragment.requireArguments())

    /** The context and density resolver that the list's item adapters are built from. */
    @Provides
    fun provideAdapterItemsFactory(): PaymentDependencies =
        PaymentDependencies(fragment.requireContext(), getAppComponent(fragment).screenDensityResolver)

    /**
     * The Pay tab's view model over the user's charges, notices and templates, the frequent
     * payments (SwitchingProvider's PaymentsListPresenter over the frequent payments API) and the
     * operator categories (ServiceProvider's CategoryRepositoryImpl over the categories API), the
     * application's handler scheduler and session manager. It follows the fragment's lifecycle,
     * which starts its loads.
     */
    @Provides
    fun provideViewModel(dependencies: FeatureComponent): PaymentsViewModel {
        val appComponent = getAppComponent(fragment)
        val serviceFactory = appComponent.serviceFactory
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                PaymentsViewModelImpl(
                    dependencies.getMoneyFormatter(),
                    dependencies.getCardRepository(),
                    dependencies.getCurrencyFormatter2(),
                    PaymentsListPresenter(CategoriesSourceImpl(serviceFactory.createService(FrequentPaymentsApi::class.java))),
                    CategoryRepositoryImpl(CategoriesRepositoryImpl(serviceFactory.createService(OperatorCategoriesApi::class.java))),
                    appComponent.scheduler,
                    dependencies.getSessionManager()
                )
            })
        ).get(PaymentsViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    /**
     * The tab's router: app.transfer.routing.NavigationRouter over the fragment, its configuration and the transfer
     * screens' intents (router.TransferRouter, as the operation details sheets bind it).
     */
    @Provides
    fun provideNavigator(config: PaymentsConfig): Navigator =
        NavigationRouter(fragment, config, TransferRouter(fragment.requireActivity()))
}
