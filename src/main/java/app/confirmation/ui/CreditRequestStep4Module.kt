package app.confirmation.ui

import androidx.lifecycle.ViewModelProvider
import app.creditrequest.di.CreditRequestSteps
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.CreditRequestNavigator
import app.settings.di.AppComponent
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4Fragment
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4ViewModel
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4ViewModelImpl

/**
 * The credit request's step 4 bindings: the shared request of the steps' activity is the router, and
 * the view model (built as TdsConfirmationViewModelFactory kind 3 builds it) checks
 * and sends the request through the profile service.
 */
@Module
class CreditRequestStep4Module(val fragment: CreditRequestStep4Fragment) {

    @Provides
    fun provideHost(): CreditRequestHost = CreditRequestSteps.host(fragment)

    @Provides
    fun provideRouter(host: CreditRequestHost): CreditRequestNavigator = host

    @Provides
    fun provideViewModel(appComponent: AppComponent, host: CreditRequestHost): CreditRequestStep4ViewModel {
        val profile = CreditRequestSteps.profileService(appComponent.serviceFactory, appComponent.sessionManager, host)
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                CreditRequestStep4ViewModelImpl(appComponent.errorClassifier, profile, host, host)
            })
        ).get(CreditRequestStep4ViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
