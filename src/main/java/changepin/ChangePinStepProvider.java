/*
 * Initial change-PIN step dependencies built on the shared component. The wizard state is the date
 * parser from the feature dependencies, and the navigator is the wizard view model's current
 * state.
 */
package changepin;

import app.message.DateParser;
import app.util3.AppUtils;
import java.util.Objects;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;

public final class ChangePinStepProvider implements ChangePinWizardStep {
    public final ChangePinComponent component;
    public final CardProductInteractor stateHolder;

    @Override // changepin.ChangePinWizardStep
    public final DateParser getWizardState() {
        return (DateParser) AppUtils.checkComponentReturn(this.component.wizardStore.getDateParser());
    }

    public ChangePinStepProvider(ChangePinComponent component, CardProductInteractor stateHolder) {
        this.component = component;
        this.stateHolder = stateHolder;
    }

    @Override // changepin.ChangePinWizardStep
    public final ChangePinWizardViewModelImpl.BirthdayState getNavigator() {
        // The current state is cast to BirthdayState, so this must be called only while the wizard
        // is in that state; in any other state it throws ClassCastException.
        ChangePinWizardViewModelImpl.State state = ChangePinComponent.currentState(this.component);
        Objects.requireNonNull(this.stateHolder);
        return (ChangePinWizardViewModelImpl.BirthdayState) state;
    }
}
