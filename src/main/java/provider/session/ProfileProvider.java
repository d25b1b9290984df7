package provider.session;

import app.component.FeatureComponent;
import app.factory2.SessionManager;
import app.util3.AppUtils;

/**
 * Exposes the component's session manager through javax.inject.Provider, looked up again on every get call.
 */
public final class ProfileProvider implements javax.inject.Provider {
  public final FeatureComponent profileSource;

  public ProfileProvider(FeatureComponent profileSource) {
    this.profileSource = profileSource;
  }

  @Override
  public final Object get() {
    SessionManager sessionManager = profileSource.getSessionManager();
    // The check makes a missing session manager fail here instead of in whoever consumes it.
    AppUtils.checkComponentReturn(sessionManager);
    return sessionManager;
  }
}
