/*
 * Supplies the ErrorClassifier for injection by delegating to the component on every get() call.
 * The result goes through AppUtils.checkComponentReturn and is then returned as is, with no
 * caching.
 */
package app.service;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

public final class ViServiceProvider implements Provider<ErrorClassifier> {
    public final FeatureComponent component;

    public ViServiceProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public ErrorClassifier get() {
        ErrorClassifier errorClassifier = component.getErrorClassifier();
        AppUtils.checkComponentReturn(errorClassifier);
        return errorClassifier;
    }
}
