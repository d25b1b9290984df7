/*
 * Provider whose get returns the FeatureComponent's ServiceFactory after passing it to
 * AppUtils.checkComponentReturn; the component is asked again on every call.
 */
package app.melrozo.nav;

import app.component.FeatureComponent;

import app.livedata.ServiceFactory;

import app.util3.AppUtils;

public final class ProductStoreProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public ProductStoreProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
