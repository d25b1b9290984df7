package app.confirmation.ui

import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.component.FeatureDependencies
import app.creditrequest.firstform.JalriRexRequestFirstFormViewModel
import app.navigation.Navigator
import app.offer.model.OfferParams
import app.offers.OfferInteractorImpl
import app.offers.confirmation.ConfirmationGatewayImpl
import app.preapproval.view.StepMetaViewModel
import arguments.ViewUtils
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.JalriRexRequestFirstFormStepMetaFragment
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.JalriRexRequestFirstFormStepMetaViewModelImpl
import statement.api.StatementApi

/**
 * The pre-approved credit request's first form step: its view model (built as
 * WizardViewModelFactory case 6 builds it) takes the offer the screen's arguments carry, the form's
 * cell presenter and the offer interactor over the statement API's confirmation gateway
 * (SwitchingProvider case 26, transfers ViewModelFactory case 23); the router is the app's root
 * navigator, as the second form's conditions step takes it.
 */
@Module
class JalriRexRequestFirstFormStepMetaModule(val fragment: JalriRexRequestFirstFormStepMetaFragment) {

    @Provides
    fun provideViewModel(dependencies: FeatureComponent): StepMetaViewModel {
        val args: OfferParams = ViewUtils.fromBundle(fragment.requireArguments())
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                JalriRexRequestFirstFormStepMetaViewModelImpl(
                    args,
                    JalriRexRequestFirstFormViewModel(dependencies.getSessionManager(), dependencies.getScreenDensityResolver()),
                    OfferInteractorImpl(
                        ConfirmationGatewayImpl(dependencies.getServiceFactory().createService(StatementApi::class.java))
                    )
                )
            })
        ).get(JalriRexRequestFirstFormStepMetaViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    @Provides
    fun provideStartupRouter(dependencies: FeatureComponent): Navigator =
        (dependencies as FeatureDependencies).getAppRootNavigator()
}
