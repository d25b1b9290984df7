/*
 * Supplies the AuthRepositoryImpl returned by the feature provider's getProfileFeature after
 * checking it with AppUtils.checkComponentReturn; it is fetched again on every get.
 */
package app.pinlogin;

import app.auth2.AuthRepositoryImpl;
import app.feature.FeatureProvider;
import app.util3.AppUtils;

public final class CryptoProvider implements javax.inject.Provider {
    public final FeatureProvider feature;

    public CryptoProvider(FeatureProvider featureProvider) {
        this.feature = featureProvider;
    }

    @Override
    public Object get() {
        AuthRepositoryImpl profileFeature = this.feature.getProfileFeature();
        AppUtils.checkComponentReturn(profileFeature);
        return profileFeature;
    }
}
