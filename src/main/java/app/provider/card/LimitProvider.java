package app.provider.card;

import app.component.FeatureComponent;
import app.factory2.SessionManager;
import app.util3.AppUtils;

import provision.Provider;

/**
 * Each get() asks the component again for its session manager and passes that result through a
 * return check before handing it out.
 */
public final class LimitProvider implements Provider {
  public final FeatureComponent delegate;

  public LimitProvider(FeatureComponent delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    SessionManager provided = delegate.sessionManager();
    AppUtils.checkComponentReturn(provided);
    return provided;
  }
}
