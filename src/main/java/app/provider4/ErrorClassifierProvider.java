/*
 * Supplies an ErrorClassifier to injection by calling FeatureComponent.getErrorClassifier() on
 * every get() call, then passing it to AppUtils.checkComponentReturn before returning it.
 */
package app.provider4;

import app.component.FeatureComponent;
import app.message.ErrorClassifier;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ErrorClassifierProvider implements Provider<ErrorClassifier> {
    public final FeatureComponent provider;

    public ErrorClassifierProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }

    @Override
    public final ErrorClassifier get() {
        ErrorClassifier errorClassifier = this.provider.getErrorClassifier();
        AppUtils.checkComponentReturn(errorClassifier);
        return errorClassifier;
    }
}
