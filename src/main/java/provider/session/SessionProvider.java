/*
 * Serves the feature component's service factory as a javax.inject.Provider, querying the
 * component on every get and passing the result through AppUtils.checkComponentReturn before
 * returning it.
 */
package provider.session;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class SessionProvider implements javax.inject.Provider {
  public final FeatureComponent sessionSource;

  public SessionProvider(FeatureComponent sessionSource) {
    this.sessionSource = sessionSource;
  }

  @Override
  public final Object get() {
    ServiceFactory session = sessionSource.getServiceFactory();
    AppUtils.checkComponentReturn(session);
    return session;
  }
}
