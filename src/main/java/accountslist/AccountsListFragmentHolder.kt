/*
 * Dagger module tied to one AccountsListFragment that supplies the screen's view model and its
 * widget factory. provideUrlTemplateProcessor passes the FeatureComponent's ScreenDensityResolver
 * through, and provideAccountWidgetModelMapper wraps that resolver in AccountWidgetFactoryImpl.
 * provideViewModel reads the fragment's arguments, gets an AccountsListViewModelImpl from the
 * fragment's ViewModelStore and subscribes it to the fragment's lifecycle, so it can only run once
 * the fragment has its arguments.
 */
package accountslist

import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.livedata.ScreenDensityResolver
import app.personal.routing.ProductIntentFactory
import app.taltavia.AccountWidgetFactory
import app.taltavia.AccountWidgetFactoryImpl
import app.talvito.AccountProductRepository
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListFragment
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListViewModel
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListViewModelImpl
import selectedproduct.SelectedProductHolder
import utils.ViewUtils

@Module
class AccountsListFragmentHolder(
    val fragment: AccountsListFragment
) {
    @Provides
    fun provideUrlTemplateProcessor(dependencies: FeatureComponent): ScreenDensityResolver =
        dependencies.getScreenDensityResolver()

    /** The pager over the user's account products, opened on the product its arguments carry. */
    @Provides
    fun provideViewModel(dependencies: FeatureComponent): AccountsListViewModel {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        val args: SelectedProductHolder = ViewUtils.getArgs(fragment.requireArguments())
        // ViewModelProvider returns the instance already stored for this fragment, so the factory
        // lambda, with its repository and args, runs only when the store holds none.
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                AccountsListViewModelImpl(AccountProductRepository(dependencies.getCategoriesApi()), args)
            })
        ).get(AccountsListViewModelImpl::class.java)
        // The instance must be a LifecycleObserver to be added here, and it then receives the
        // fragment's lifecycle events.
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    @Provides
    fun provideAccountWidgetModelMapper(urlTemplateProcessor: ScreenDensityResolver): AccountWidgetFactory =
        AccountWidgetFactoryImpl(urlTemplateProcessor)

    /** The product screens' router, as the user component makes it. */
    @Provides
    fun provideAccountDetailsRouter(): ProductIntentFactory = ProductIntentFactory()
}
