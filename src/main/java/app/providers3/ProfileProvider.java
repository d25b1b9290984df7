/*
 * Provider that returns the FeatureComponent's ServiceFactory after AppUtils.checkComponentReturn
 * checks it. Nothing is cached, so each get call asks the component again.
 */
package app.providers3;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ProfileProvider implements javax.inject.Provider {

    public final FeatureComponent component;

    public ProfileProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }

}
