package provider.session;

import app.component.FeatureComponent;
import app.factory2.SessionManager;
import app.util3.AppUtils;

/**
 * Exposes the component's session manager through sb.a_2, looked up again on every get call.
 */
public final class ProfileProvider implements sb.a_2 {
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
