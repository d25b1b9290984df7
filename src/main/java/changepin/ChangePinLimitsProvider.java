/*
 * Provider that returns the PinFlowRouter's navigator on every get, passed through
 * AppUtils.checkComponentReturn, with nothing cached between calls.
 */
package changepin;

import app.util3.AppUtils;
import javax.inject.Provider;
import wizard.PinFlowRouter;

public final class ChangePinLimitsProvider implements Provider {
    public final PinFlowRouter module;

    public ChangePinLimitsProvider(PinFlowRouter module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return AppUtils.checkComponentReturn(this.module.getNavigator());
    }
}
