/*
 * javax.inject provider that returns the SessionManager exposed by a FeatureComponent.
 */
package app.di.network;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.factory2.SessionManager;
import app.util3.AppUtils;

public final class ProvideTokenFactory implements Provider {
    public final FeatureComponent component;

    public ProvideTokenFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = this.component.getSessionManager();
        // Each get goes back to the component, so repeated calls share an instance only if the
        // component does.
        AppUtils.checkNotNullFromComponent(sessionManager);
        return sessionManager;
    }
}
