package app.resources2;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import javax.inject.Provider;

/**
 * Provides the user component's root navigator, which the chat push helper opens the app with.
 */
public final class ResourceFactory implements Provider {
    public final FeatureComponent component;

    public ResourceFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.navigation.Navigator value = component.createRootNavigator();
        AppUtils.checkComponentReturn(value);
        return value;
    }
}
