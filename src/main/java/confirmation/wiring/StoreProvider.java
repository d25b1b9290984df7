package confirmation.wiring;

import app.component.FeatureComponent;
import app.factory2.SessionManager;

/**
 * Returns the feature component's session manager, checked by u4.c0_2.l on each get() call.
 */
public final class StoreProvider implements sb.a_2 {
    public final FeatureComponent featureComponent;

    public StoreProvider(FeatureComponent featureComponent) {
        this.featureComponent = featureComponent;
    }

    @Override // sb.a_2
    public final Object get() {
        SessionManager sessionManager = this.featureComponent.getSessionManager();
        u4.c0_2.l(sessionManager);
        return sessionManager;
    }
}
