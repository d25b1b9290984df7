package confirmation3

import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.component.FeatureComponent
import app.component.FeatureDependencies
import app.confirm.model.SignService
import app.confirm.model.SignServiceInfo
import app.confirmation.bycode.ConfirmationByCodeViewModel
import app.signing2.SignatureClient
import arguments.ViewUtils
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeViewModelImpl
import sign.api.SignApi
import sign.data.SignRepositoryImpl

/**
 * Holds a reference to one confirmation-by-code fragment.
 */
@Module
class ConfirmationByCodeHolder(@JvmField val fragment: ConfirmationByCodeFragment) {

    /**
     * The sign id and service type the screen was opened with; the confirmation entry point puts
     * them in the bundle as a SignServiceInfo, the same pair under another name.
     */
    @Provides
    fun provideSignService(): SignService =
        when (val args = ViewUtils.fromBundle<Any>(fragment.requireArguments())) {
            is SignService -> args
            else -> (args as SignServiceInfo).let { SignService(it.signId, it.serviceType) }
        }

    /**
     * The view model loads the sign through the sign API, takes the code from the confirmation
     * pushes (their source built as the confirmation component builds it) and counts down on the
     * handler scheduler.
     */
    @Provides
    fun provideViewModel(appComponent: FeatureComponent, args: SignService): ConfirmationByCodeViewModel {
        val signApi = appComponent.getServiceFactory().createService(SignApi::class.java)
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), appComponent)
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                ConfirmationByCodeViewModelImpl(
                    SignRepositoryImpl(SignatureClient(signApi)),
                    args,
                    confirmation.getConfirmationRepository(),
                    (appComponent as FeatureDependencies).getHandlerScheduler()
                )
            })
        ).get(ConfirmationByCodeViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
