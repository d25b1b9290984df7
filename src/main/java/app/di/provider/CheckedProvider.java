/*
 * Supplies the ServiceFactory held by a FeatureComponent, asking the component on each get() and
 * passing the result through AppUtils.checkComponentReturn before returning it.
 */
package app.di.provider;

import app.component.FeatureComponent;

import javax.inject.Provider;

import app.livedata.ServiceFactory;

import app.util3.AppUtils;

public final class CheckedProvider implements Provider {

    public final FeatureComponent source;

    public CheckedProvider(FeatureComponent factory) {
        this.source = factory;
    }

    @Override
    public final Object get() {
        ServiceFactory p = source.getServiceFactory();
        AppUtils.checkComponentReturn(p);
        return p;
    }
}
