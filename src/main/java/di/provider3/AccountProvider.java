/*
 * Supplies the ScreenDensityResolver of the FeatureComponent given at construction. It fetches it
 * again on every get() and passes it to AppUtils.checkComponentReturn before returning it as a
 * plain Object.
 */
package di.provider3;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class AccountProvider implements Provider {

    public final FeatureComponent component;

    public AccountProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver b = component.getScreenDensityResolver();
        AppUtils.checkComponentReturn(b);
        return b;
    }
}
