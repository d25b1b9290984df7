/*
 * javax.inject provider that hands out the FeatureComponent's SessionManager.
 */
package app.di.screens;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.factory2.SessionManager;
import app.util3.AppUtils;

public final class ProvideCardFactory implements Provider {
    public final FeatureComponent component;

    public ProvideCardFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = this.component.getSessionManager();
        // Each get asks the component again, so sharing of the instance depends on the component.
        AppUtils.checkNotNullFromComponent(sessionManager);
        return sessionManager;
    }
}
