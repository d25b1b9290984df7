/*
 * Dagger module bound to one cashback list fragment that supplies its view model and a screen
 * density resolver from the app component. The view model is scoped to the fragment through
 * ViewModelProvider, so a repeat provision for the same fragment returns the stored instance.
 */
package app.cashback.view

import androidx.lifecycle.ViewModelProvider
import app.cashback3.CashbackApi
import app.livedata.ScreenDensityResolver
import app.settings.di.AppComponent
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.cashback.view.CashbackListFragment
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModel
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModelImpl
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory

@Module
class CashbackListHolder(val fragment: CashbackListFragment) {

    /**
     * The cashback list loads through the cashback repository over the cashback API (the first
     * commit's providers pair them so: ProviderSwitch cases 3 and 4, this holder's binding in
     * SecondarySwitchProvider case 3).
     */
    @Provides
    fun provideViewModel(appComponent: AppComponent): CashbackViewModel {
        // The Retrofit-style service is created on every provision, even when the stored view
        // model is reused and the new service goes unused.
        val api = appComponent.serviceFactory.createService(CashbackApi::class.java)
        // Passing the fragment as owner ties the view model's lifetime to the fragment's
        // ViewModelStore.
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                // The factory runs only when no CashbackViewModelImpl is stored yet, building a
                // two-level repository chain: the cashback3 repository wraps the API, and the
                // cashback2 repository wraps that.
                CashbackViewModelImpl(app.cashback2.CashbackRepositoryImpl(app.cashback3.CashbackRepositoryImpl(api)))
            })
        ).get(CashbackViewModelImpl::class.java)
        // Registers the view model on the fragment's lifecycle so it receives the fragment's
        // lifecycle callbacks.
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    /**
     * Hands out the resolver held by the app component rather than building a new one.
     */
    @Provides
    fun provideUrlTemplateProcessor(appComponent: AppComponent): ScreenDensityResolver =
        appComponent.screenDensityResolver
}
