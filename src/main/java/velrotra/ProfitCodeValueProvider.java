/*
 * Supplies the ProfitCodeValue returned by the provider's getSettings. Each get call passes the
 * value to AppUtils.checkComponentReturn and then returns it.
 */
package velrotra;

import javax.inject.Provider;
import app.codes.model.ProfitCodeValue;
import app.util3.AppUtils;
import app.sbp.dialogs.VelroTraProvider;

public final class ProfitCodeValueProvider implements Provider {
    public final VelroTraProvider provider;

    public ProfitCodeValueProvider(VelroTraProvider velroTraProvider) {
        this.provider = velroTraProvider;
    }

    @Override
    public final Object get() {
        ProfitCodeValue value = this.provider.getSettings();
        AppUtils.checkComponentReturn(value);
        return value;
    }
}
