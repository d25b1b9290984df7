/*
 * Provider that returns the FeatureComponent's SessionManager after AppUtils.checkComponentReturn
 * checks it. Nothing is cached, so each get call asks the component again.
 */
package app.providers3;

import app.component.FeatureComponent;
import app.factory2.SessionManager;
import app.util3.AppUtils;

public final class SessionProvider implements javax.inject.Provider {

    public final FeatureComponent component;

    public SessionProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = this.component.getSessionManager();
        AppUtils.checkComponentReturn(sessionManager);
        return sessionManager;
    }

}
