/*
 * javax.inject provider that returns the ErrorClassifier exposed by a FeatureComponent.
 */
package app.di.screens;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

public final class ProvideNotificationFactory implements Provider {
    public final FeatureComponent component;

    public ProvideNotificationFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ErrorClassifier errorClassifier = this.component.getErrorClassifier();
        // Each get goes back to the component rather than keeping the first instance returned.
        AppUtils.checkNotNullFromComponent(errorClassifier);
        return errorClassifier;
    }
}
