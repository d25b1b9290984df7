/*
 * Hands out the ServiceFactory of the wrapped FeatureComponent through a javax.inject Provider,
 * running each fetched value through AppUtils.checkComponentReturn before returning it.
 */
package app.minerel.confirm;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class StatementProvider implements Provider {
  public final FeatureComponent delegate;

  public StatementProvider(FeatureComponent delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    ServiceFactory provided = delegate.getServiceFactory();
    AppUtils.checkComponentReturn(provided);
    return provided;
  }
}
