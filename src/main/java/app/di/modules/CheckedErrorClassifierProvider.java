/*
 * Hands out the parent FeatureComponent's ErrorClassifier, passing it through
 * AppUtils.checkComponentReturn before returning it. Nothing is cached: each get() call asks the
 * component again.
 */
package app.di.modules;

import app.component.FeatureComponent;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

public final class CheckedErrorClassifierProvider implements javax.inject.Provider {
    public final FeatureComponent provider;
    public CheckedErrorClassifierProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }
    @Override
    public final Object get() {
        ErrorClassifier errorClassifier = provider.getErrorClassifier();
        AppUtils.checkComponentReturn(errorClassifier);
        return errorClassifier;
    }
}
