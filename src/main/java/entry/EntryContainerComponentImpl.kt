package entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth5.ErrorMapper
import app.settings.di.AppComponent
import app.di3.BiometricComponent
import app.notifications3.NotificationChannelsImpl
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl

/**
 * The entry container's component, put together by hand from the application's component and the
 * sign-in component, the way app.di3's components are: the container gets the application's root
 * navigator and a view model kept by the container fragment.
 */
internal class EntryContainerComponentImpl(
    private val holder: EntryContainerHolder,
    private val appComponent: AppComponent,
    private val authComponent: AuthComponent,
) : EntryContainerComponent {

    /**
     * What the container's SMS screen is built from: the application's app.di3 component, which the
     * lookup hands out under app.settings.di.AppComponent.
     */
    val dependencies: app.di3.AppComponent
        get() = appComponent as app.di3.AppComponent

    override fun inject(fragment: EntryContainerFragment) {
        fragment.appNavigator = appComponent.appRootNavigator
        fragment.viewModel = ViewModelProvider(holder.fragment, ViewModelFactory())
            .get(EntryContainerViewModelImpl::class.java)
    }

    /**
     * The application hands out its app.di3 component under the interface that
     * app.support.getAppComponent returns; the biometric feature is built on that component.
     */
    private fun biometricComponent() = BiometricComponent(appComponent as app.di3.AppComponent)

    /**
     * Builds the view model once per container; ViewModelProvider keeps it across recreation.
     * The sign-in's stored settings come from the sign-in component (a guess: the application
     * component also holds a PreferencesStore, but the component is handed the sign-in component
     * for this).
     */
    private inner class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val biometrics = biometricComponent()
            return EntryContainerViewModelImpl(
                authComponent.authStorage,
                appComponent.profileProvider,
                biometrics.profileFeature,
                appComponent.sessionManager,
                biometrics.paymentFeature,
                ErrorMapper(appComponent.errorClassifier),
                NotificationChannelsImpl(appComponent.context),
            ) as T
        }
    }
}
