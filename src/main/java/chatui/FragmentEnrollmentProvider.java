/*
 * Provider that fetches the ServiceFactory from the feature component on every get call, runs
 * AppUtils.checkComponentReturn on it and returns it. Nothing is cached between calls.
 */
package chatui;

import app.util3.AppUtils;

import app.component.FeatureComponent;

import javax.inject.Provider;

import app.livedata.ServiceFactory;

public final class FragmentEnrollmentProvider implements Provider {
    public final FeatureComponent component;

    public FragmentEnrollmentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
