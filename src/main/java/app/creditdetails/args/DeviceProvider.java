/*
 * Provider that returns the Scheduler given by the feature component's getFileStorage on each get
 * call, after passing it to AppUtils.checkComponentReturn; the component is fixed at construction.
 */
package app.creditdetails.args;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class DeviceProvider implements Provider {
    public final FeatureComponent component;

    public DeviceProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public final Object get() {
        Scheduler fisClientComponent = this.component.getFileStorage();
        AppUtils.checkComponentReturn(fisClientComponent);
        return fisClientComponent;
    }
}
