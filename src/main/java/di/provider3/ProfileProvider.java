/*
 * Supplies the ServiceFactory of the FeatureComponent given at construction. It fetches it again
 * on every get() and passes it to AppUtils.checkComponentReturn before returning it as a plain
 * Object.
 */
package di.provider3;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ProfileProvider implements Provider {

    public final FeatureComponent component;

    public ProfileProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory b = component.getServiceFactory();
        AppUtils.checkComponentReturn(b);
        return b;
    }
}
