/*
 * Supplies the feature component's screen density resolver on each get call, passing it to
 * AppUtils.checkComponentReturn before returning it; HistoryProvider performs the same lookup.
 */
package app.subscription.args;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class PaymentsProvider implements Provider {

    public final FeatureComponent component;

    public PaymentsProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver resolver = component.getScreenDensityResolver();
        AppUtils.checkComponentReturn(resolver);
        return resolver;
    }

}
