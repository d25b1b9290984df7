/*
 * Dependencies for the step where the new PIN is typed. Screen density comes from the feature
 * dependencies, the title from the step fragment's resources, and the view is the wizard's current
 * state as EnterPinState, all resolved per call through the shared component.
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

public final class TypePinStepProvider implements PinFlowState {
    public final ChangePinComponent component;
    public final SecondStepFragmentHolder fragmentHolder;

    @Override // wizard.PinFlowState
    public final ScreenDensity getResources() {
        return (ScreenDensity) AppUtils.checkComponentReturn(this.component.wizardStore.getScreenDensity());
    }

    public TypePinStepProvider(ChangePinComponent component, SecondStepFragmentHolder fragmentHolder) {
        this.component = component;
        this.fragmentHolder = fragmentHolder;
    }

    @Override // wizard.PinFlowState
    public final String getTitle() {
        // getString needs the fragment attached to a context; otherwise it throws
        // IllegalStateException.
        String string = this.fragmentHolder.fragment.getString(R.string.person_card_change_pin_type_pin);
        Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.str…card_change_pin_type_pin)");
        return string;
    }

    @Override // wizard.PinFlowState
    public final PinFlowView getView() {
        ChangePinWizardViewModelImpl.State state = ChangePinComponent.currentState(this.component);
        Objects.requireNonNull(this.fragmentHolder);
        // This is valid only while the wizard is in EnterPinState. RetypePinStepProvider casts to
        // ConfirmPinState instead, so the two providers work in different wizard states.
        return (ChangePinWizardViewModelImpl.EnterPinState) state;
    }
}
