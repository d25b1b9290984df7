/*
 * Exposes a BirthdayState as navigator and a DateParser as wizardState.
 */
package wizard

import app.message.DateParser
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl.BirthdayState

interface PinFlowRouter {
    val navigator: BirthdayState
    val wizardState: DateParser
}
