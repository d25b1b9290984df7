/*
 * Supplies the FeatureComponent's ServiceFactory, asking the component anew on every get call and
 * passing the result through AppUtils.checkComponentReturn before returning it.
 */
package app.di.providers4;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ObjectProvider implements javax.inject.Provider {

    public final FeatureComponent delegate;

    public ObjectProvider(FeatureComponent delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ServiceFactory component = this.delegate.getServiceFactory();
        AppUtils.checkComponentReturn(component);
        return component;
    }

}
