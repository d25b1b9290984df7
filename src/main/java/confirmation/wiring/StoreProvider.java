package confirmation.wiring;

import app.component.FeatureComponent;
import app.factory2.SessionManager;

/**
 * Returns the feature component's session manager, checked by dagger.internal.Preconditions on each get() call.
 */
public final class StoreProvider implements javax.inject.Provider {
    public final FeatureComponent featureComponent;

    public StoreProvider(FeatureComponent featureComponent) {
        this.featureComponent = featureComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SessionManager sessionManager = this.featureComponent.getSessionManager();
        dagger.internal.Preconditions.checkNotNullFromComponent(sessionManager);
        return sessionManager;
    }
}
