/*
 * Supplies the ScreenDensityResolver held by the wrapped FeatureComponent as a javax.inject
 * Provider, passing each fetched instance through AppUtils.checkComponentReturn before returning
 * it.
 */
package app.minerel.confirm;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class BalanceProvider implements Provider {
  public final FeatureComponent delegate;

  public BalanceProvider(FeatureComponent delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    ScreenDensityResolver provided = delegate.getScreenDensityResolver();
    AppUtils.checkComponentReturn(provided);
    return provided;
  }
}
