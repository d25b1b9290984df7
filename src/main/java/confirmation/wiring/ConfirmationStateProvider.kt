/*
 * Serves the explicit-accept screen from the wizard component: the interactor, error mapper and
 * fragment factory come from the component's dependencies, while the accept listener is read from
 * the wizard view model's current state. Every getter goes back to the component on each call, so
 * nothing is cached here and each result reflects the component at that moment.
 */
package confirmation.wiring

import confirmation.api.ConfirmationDependencies
import confirmation7.ConfirmationHandler
import wh.ConfirmationUseCase as ConfirmationInteractorPort
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener as ExplicitAcceptHandler
import confirmation7.InfoChildFragmentFactory
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel
import app.util3.AppUtils

/**
 * Exposes wizard component dependencies to the explicit-accept screen, checking each with AppUtils.checkComponentReturn
 * before returning it.
 */
class ConfirmationStateProvider(
    val component: ConfirmationWizardComponent,
    val module: SmsConfirmationModule
) : ConfirmationDependencies {

    override fun confirmationInteractor(): ConfirmationInteractorPort {
        val interactor = component.dependencies.getConfirmationInteractor()
        AppUtils.checkComponentReturn(interactor)
        return interactor
    }

    override fun confirmationErrorMapper(): ConfirmationHandler {
        val errorMapper = component.dependencies.getErrorMapper()
        AppUtils.checkComponentReturn(errorMapper)
        return errorMapper
    }

    /**
     * A plain property, not an interface override; each read calls dependencies.getAppUtils()
     * again and returns that value as an InfoChildFragmentFactory.
     */
    val smsConfirmation: InfoChildFragmentFactory
        get() {
            val factory = component.dependencies.getAppUtils()
            AppUtils.checkComponentReturn(factory)
            return factory
        }

    /**
     * Works only while the wizard's current state is a ClientConfirmationAction; any other value,
     * including null, makes the cast throw before the check runs.
     */
    override fun explicitAcceptHandler(): ExplicitAcceptHandler {
        val handler = (component.obtainViewModel().state.value as ConfirmationWizardViewModel.WizardAction.ClientConfirmationAction).listener
        AppUtils.checkProvidesReturn(handler)
        return handler
    }
}
