/*
 * Supplies an AuthGateway on each get() by calling getCardFeature() on the wrapped FeatureProvider
 * and passing the result through AppUtils.checkComponentReturn before returning it.
 */
package app.di.providers7;

import app.auth2.AuthGateway;
import app.feature.FeatureProvider;

import app.util3.AppUtils;

import javax.inject.Provider;

public final class FirstDelegateProvider implements Provider {

    public final FeatureProvider factory;

    public FirstDelegateProvider(FeatureProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        AuthGateway authGateway = factory.getCardFeature();
        AppUtils.checkComponentReturn(authGateway);
        return authGateway;
    }
}
