/*
 * Provides the ServiceFactory from the wrapped FeatureComponent through a javax.inject Provider,
 * with each fetched value passed to AppUtils.checkComponentReturn before it is returned.
 */
package app.provider.session;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class SessionProvider implements Provider {
  public final FeatureComponent delegate;

  public SessionProvider(FeatureComponent delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    ServiceFactory provided = delegate.getServiceFactory();
    AppUtils.checkComponentReturn(provided);
    return provided;
  }
}
