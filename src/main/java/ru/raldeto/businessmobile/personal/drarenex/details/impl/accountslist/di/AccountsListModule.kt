package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.di

import accumulated.accounts.AccumulatedAccountsRepository
import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.livedata.ScreenDensityResolver
import app.product.selection.SelectedProductHolder
import app.taltavia.DepositWidgetFactory
import app.taltavia.DepositWidgetFactoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListFragment
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListViewModel
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListViewModelImpl
import sollarel.ScreenIntentFactory
import utils.ViewUtils

/**
 * The savings accounts list's graph, as the current accounts' list
 * (`accountslist.AccountsListFragmentHolder`) builds its own: the view model over the user's
 * accumulated accounts, opened on the product its arguments carry, the savings widget's factory
 * (the deposit widget the favourites screen builds for the same accounts) and the product router.
 */
@Module
class AccountsListModule(
    val fragment: AccountsListFragment
) {
    @Provides
    fun provideUrlTemplateProcessor(dependencies: FeatureComponent): ScreenDensityResolver =
        dependencies.getScreenDensityResolver()

    /** The pager over the user's savings accounts, opened on the product its arguments carry. */
    @Provides
    fun provideViewModel(dependencies: FeatureComponent): AccountsListViewModel {
        val args: SelectedProductHolder = ViewUtils.getArgs(fragment.requireArguments())
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                AccountsListViewModelImpl(
                    AccumulatedAccountsRepository(dependencies.getProductListViewModel()),
                    args
                )
            })
        ).get(AccountsListViewModelImpl::class.java)
        // The view model subscribes to the accounts in its onCreate.
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    @Provides
    fun provideDepositWidgetFactory(urlTemplateProcessor: ScreenDensityResolver): DepositWidgetFactory =
        DepositWidgetFactoryImpl(fragment.requireContext(), urlTemplateProcessor)

    /** The product screens' router, as the user component hands it out. */
    @Provides
    fun provideProductRouterIntentFactory(dependencies: FeatureComponent): ScreenIntentFactory =
        dependencies.getProductRouter()
}
