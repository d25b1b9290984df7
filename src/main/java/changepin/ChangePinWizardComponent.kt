/*
 * Lists what the change-PIN component provides: injection into the wizard activity and five step
 * factories. Each factory takes the argument object that one factory class in this package passes
 * in.
 */
package changepin

import ru.raldeto.businessmobile.common.feature.changecardpin.impl.view.ChangePinWizardActivity

interface ChangePinWizardComponent {

    fun inject(activity: ChangePinWizardActivity)

    fun createWizardStep(args: PinWizardInitialArgs): ChangePinStepsProvider

    fun createEnterPinStep(viewModel: CreditRequestStep1ViewModel): ChangePinScreenProvider

    fun createInitialStep(interactor: CardProductInteractor): ChangePinStepProvider

    fun createStepFragment(holder: StepFragmentHolder): RetypePinStepProvider

    fun createConfirmStep(holder: SecondStepFragmentHolder): TypePinStepProvider
}
