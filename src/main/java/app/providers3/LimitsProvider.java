/*
 * Provider that returns the FeatureComponent's ErrorClassifier after AppUtils.checkComponentReturn
 * checks it. Nothing is cached, so each get call asks the component again.
 */
package app.providers3;

import app.component.FeatureComponent;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

public final class LimitsProvider implements javax.inject.Provider {

    public final FeatureComponent component;

    public LimitsProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ErrorClassifier errorClassifier = this.component.getErrorClassifier();
        AppUtils.checkComponentReturn(errorClassifier);
        return errorClassifier;
    }

}
