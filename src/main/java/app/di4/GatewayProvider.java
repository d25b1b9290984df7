/*
 * Exposes the component's ErrorClassifier as a Provider: get() delegates to getErrorClassifier()
 * on every call and passes the result through AppUtils.checkComponentReturn before returning it.
 */
package app.di4;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

public final class GatewayProvider implements Provider<ErrorClassifier> {

    public final FeatureComponent component;

    public GatewayProvider(final FeatureComponent component) {
        this.component = component;
    }

    @Override
    public ErrorClassifier get() {
        ErrorClassifier classifier = component.getErrorClassifier();
        AppUtils.checkComponentReturn(classifier);
        return classifier;
    }
}
