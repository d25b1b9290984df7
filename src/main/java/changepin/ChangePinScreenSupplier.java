/*
 * Provider that returns the PIN flow step's getView result on every get, passed through
 * AppUtils.checkComponentReturn, so the view is looked up anew each time.
 */
package changepin;

import app.util3.AppUtils;
import javax.inject.Provider;
import wizard.PinFlowState;

public final class ChangePinScreenSupplier implements Provider {
    public final PinFlowState step;

    public ChangePinScreenSupplier(PinFlowState step) {
        this.step = step;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return AppUtils.checkComponentReturn(this.step.getView());
    }
}
