/*
 * Provider that, on each get, asks the fixed FeatureComponent for its ServiceFactory, passes the
 * result through AppUtils.checkComponentReturn, and then returns it unchanged.
 */
package app.creditdetails.args;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class AccountProvider implements Provider {
    public final FeatureComponent component;

    public AccountProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public final Object get() {
        ServiceFactory sessionComponent = this.component.getServiceFactory();
        AppUtils.checkComponentReturn(sessionComponent);
        return sessionComponent;
    }
}
