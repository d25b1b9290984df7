/*
 * Dependencies for the step where the new PIN is retyped. Screen density comes from the feature
 * dependencies, the title from the step fragment's string resources, and the view is the wizard's
 * current state as ConfirmPinState. Each getter resolves through the shared component on every
 * call.
 */
package changepin;

import com.idamobile.android.RaldeTo.R;

import app.livedata.ScreenDensity;
import app.util3.AppUtils;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;
import wizard.PinFlowState;
import wizard.PinFlowView;

public final class RetypePinStepProvider implements PinFlowState {
    public final ChangePinComponent component;
    public final StepFragmentHolder fragmentHolder;

    @Override // wizard.PinFlowState
    public final ScreenDensity getResources() {
        return (ScreenDensity) AppUtils.checkComponentReturn(this.component.wizardStore.getScreenDensity());
    }

    public RetypePinStepProvider(ChangePinComponent component, StepFragmentHolder fragmentHolder) {
        this.component = component;
        this.fragmentHolder = fragmentHolder;
    }

    @Override // wizard.PinFlowState
    public final String getTitle() {
        // getString reads the fragment's resources, so the fragment must be attached; otherwise
        // the call throws IllegalStateException.
        String string = this.fragmentHolder.fragment.getString(R.string.person_card_change_pin_retype_pin);
        Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.str…rd_change_pin_retype_pin)");
        return string;
    }

    @Override // wizard.PinFlowState
    public final PinFlowView getView() {
        ChangePinWizardViewModelImpl.State state = ChangePinComponent.currentState(this.component);
        Objects.requireNonNull(this.fragmentHolder);
        // This is valid only while the wizard's state is ConfirmPinState; in any other state the
        // cast throws ClassCastException.
        return (ChangePinWizardViewModelImpl.ConfirmPinState) state;
    }
}
