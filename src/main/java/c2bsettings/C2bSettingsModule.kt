package c2bsettings

import aj0.C2bSubscriptionMainInteractorImpl
import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.history3.HistoryApiImpl
import app.subscriptions.api.SubscriptionsApi
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsViewModelImpl
import ui.c2b.SubscriptionMainViewModel

/**
 * The C2B subscriptions list's bindings: its view model pages and searches the subscriptions through
 * the history API over the subscriptions API of the user component's service factory.
 */
@Module
class C2bSettingsModule(val fragment: C2bSubscriptionMainSettingsFragment) {

    @Provides
    fun provideViewModel(userComponent: FeatureComponent): SubscriptionMainViewModel {
        val api = HistoryApiImpl(userComponent.getServiceFactory().createService(SubscriptionsApi::class.java))
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { C2bSubscriptionMainSettingsViewModelImpl(C2bSubscriptionMainInteractorImpl(api)) })
        ).get(C2bSubscriptionMainSettingsViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
