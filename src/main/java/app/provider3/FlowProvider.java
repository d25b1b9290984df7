/*
 * Asks the FeatureComponent for its ErrorClassifier on every get, passes it through
 * AppUtils.checkComponentReturn and returns it. Nothing is cached between calls.
 */
package app.provider3;

import app.component.FeatureComponent;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class FlowProvider implements Provider {

    public final FeatureComponent provider;

    public FlowProvider(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        app.message.ErrorClassifier errorClassifier = this.provider.getErrorClassifier();

        AppUtils.checkComponentReturn(errorClassifier);
        return errorClassifier;
    }
}
