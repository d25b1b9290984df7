/*
 * Supplies the repository returned by the feature provider's getProfileFeature. Each get call
 * passes it through AppUtils.checkComponentReturn and then returns that same reference.
 */
package authproviders;

import app.auth2.AuthRepositoryImpl;
import app.feature.FeatureProvider;
import javax.inject.Provider;
import app.util3.AppUtils;

public final class AuthRepositoryProvider implements Provider {
    public final FeatureProvider provider;

    public AuthRepositoryProvider(FeatureProvider featureProvider) {
        this.provider = featureProvider;
    }

    @Override
    public final Object get() {
        AuthRepositoryImpl repository = this.provider.getProfileFeature();
        AppUtils.checkComponentReturn(repository);
        return repository;
    }
}
