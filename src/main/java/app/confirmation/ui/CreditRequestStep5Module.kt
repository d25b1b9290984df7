/*
 * Wires the credit request's step 5 screen for Dagger. Dagger passes the host from provideHost
 * both to the navigator binding and to provideViewModel, so the screen's navigation and its view
 * model work against the same host. The view model is kept in the fragment's ViewModelStore and
 * follows the fragment's lifecycle.
 */
package app.confirmation.ui

import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.creditrequest.di.CreditRequestSteps
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.CreditRequestNavigator
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep5Fragment
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep5ViewModel
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep5ViewModelImpl

/**
 * The credit request's step 5 bindings: the shared request of the steps' activity is the navigation
 * controller, and the view model (built as app.velrelix.ViewModelFactory kind 3
 * builds it) sends the request through the profile service.
 */
@Module
class CreditRequestStep5Module(val fragment: CreditRequestStep5Fragment) {

    /**
     * Each call asks CreditRequestSteps.host for the fragment's host; nothing here caches it.
     */
    @Provides
    fun provideHost(): CreditRequestHost = CreditRequestSteps.host(fragment)

    @Provides
    fun provideNavigationController(host: CreditRequestHost): CreditRequestNavigator = host

    @Provides
    fun provideViewModel(dependencies: FeatureComponent, host: CreditRequestHost): CreditRequestStep5ViewModel {
        // Built on every call, even when the store already holds a view model, in which case this
        // instance goes unused.
        val profile = CreditRequestSteps.profileService(dependencies.getServiceFactory(), dependencies.getSessionManager(), host)
        // The Provider lambda runs only when the fragment's store has no
        // CreditRequestStep5ViewModelImpl yet; otherwise the stored instance is returned with its
        // state.
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                CreditRequestStep5ViewModelImpl(host, profile, dependencies.getErrorClassifier())
            })
        ).get(CreditRequestStep5ViewModelImpl::class.java)
        // Registers the view model as an observer of the fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
