package app.resources2;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import javax.inject.Provider;
import java.util.Locale;

/**
 * Provides the user component's Locale, which the push helpers format amounts and dates with.
 */
public final class ResourceCache implements Provider {
    public final FeatureComponent component;

    public ResourceCache(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Locale value = component.getLocale();
        AppUtils.checkComponentReturn(value);
        return value;
    }
}
