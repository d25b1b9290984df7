/*
 * Supplies a feature component's service factory on each get call, asking the component anew every
 * time and passing the result through the component-return check before returning it.
 */
package app.biometrics.view;

import app.component.FeatureComponent;

import javax.inject.Provider;

import app.livedata.ServiceFactory;

import app.util3.AppUtils;

public final class DelegatingProvider implements Provider {
    public final FeatureComponent delegate;

    public DelegatingProvider(FeatureComponent ancestor) {
        this.delegate = ancestor;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.delegate.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
