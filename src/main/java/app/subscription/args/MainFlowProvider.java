/*
 * Supplies the feature component's service factory on each get call, passing it to
 * AppUtils.checkComponentReturn before returning it; SecondaryFlowProvider performs the same
 * lookup.
 */
package app.subscription.args;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class MainFlowProvider implements Provider {

    public final FeatureComponent component;

    public MainFlowProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }

}
