/*
 * Hands out the parent FeatureComponent's SessionManager, passing it through
 * AppUtils.checkComponentReturn before returning it. Nothing is cached: each get() call asks the
 * component again.
 */
package app.di.modules;

import app.component.FeatureComponent;
import app.factory2.SessionManager;
import app.util3.AppUtils;

public final class CheckedSessionManagerProvider implements javax.inject.Provider {
    public final FeatureComponent provider;
    public CheckedSessionManagerProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }
    @Override
    public final Object get() {
        SessionManager sessionManager = provider.getSessionManager();
        AppUtils.checkComponentReturn(sessionManager);
        return sessionManager;
    }
}
