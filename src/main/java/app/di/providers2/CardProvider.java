/*
 * Supplies the session manager read from the feature component on each get, passing it through
 * AppUtils.checkComponentReturn first; nothing is cached between calls.
 */
package app.di.providers2;

import app.component.FeatureComponent;
import app.factory2.SessionManager;
import app.util3.AppUtils;

public final class CardProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public CardProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public Object get() {
        SessionManager sessionManager = this.component.getSessionManager();
        AppUtils.checkComponentReturn(sessionManager);
        return sessionManager;
    }
}
