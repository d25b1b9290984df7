/*
 * Exposes the wrapped FeatureComponent's SessionManager as a javax.inject Provider, passing every
 * value it fetches through AppUtils.checkComponentReturn before returning it.
 */
package app.provider.account;

import app.component.FeatureComponent;
import app.factory2.SessionManager;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class TokenProvider implements Provider {
  public final FeatureComponent delegate;

  public TokenProvider(FeatureComponent delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    SessionManager provided = delegate.getSessionManager();
    AppUtils.checkComponentReturn(provided);
    return provided;
  }
}
