/*
 * Supplies the ErrorClassifier of the FeatureComponent given at construction. It fetches it again
 * on every get() and passes it to AppUtils.checkComponentReturn before returning it as a plain
 * Object.
 */
package di.provider3;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

public final class SettingsProvider implements Provider {

    public final FeatureComponent component;

    public SettingsProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ErrorClassifier b = component.getErrorClassifier();
        AppUtils.checkComponentReturn(b);
        return b;
    }
}
