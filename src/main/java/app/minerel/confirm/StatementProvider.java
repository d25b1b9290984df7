package app.minerel.confirm;

import app.component.FeatureComponent;
import livedata.ServiceFactory;
import app.util3.AppUtils;

import provision.Provider;

public final class StatementProvider implements Provider {
  public final FeatureComponent delegate;

  public StatementProvider(FeatureComponent delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    ServiceFactory provided = delegate.serviceFactory();
    AppUtils.checkComponentReturn(provided);
    return provided;
  }
}
