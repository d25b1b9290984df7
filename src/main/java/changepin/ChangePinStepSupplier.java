/*
 * Provider that asks the PinFlowRouter for its wizard state on every get and passes the result
 * through AppUtils.checkComponentReturn, caching nothing.
 */
package changepin;

import app.util3.AppUtils;
import javax.inject.Provider;
import wizard.PinFlowRouter;

public final class ChangePinStepSupplier implements Provider {
    public final PinFlowRouter module;

    public ChangePinStepSupplier(PinFlowRouter module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return AppUtils.checkComponentReturn(this.module.getWizardState());
    }
}
