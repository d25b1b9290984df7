/*
 * javax.inject Provider that returns the FeatureComponent's ErrorClassifier on each get call,
 * after handing it to AppUtils.checkComponentReturn; every call goes back to the component.
 */
package app.providers2;

import app.component.FeatureComponent;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    public final FeatureComponent component;

    public ComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ErrorClassifier errorClassifier = component.getErrorClassifier();
        AppUtils.checkComponentReturn(errorClassifier);
        return errorClassifier;
    }
}
