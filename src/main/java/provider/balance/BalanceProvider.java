/*
 * Hands out the feature component's notifications repository as a javax.inject.Provider: every get
 * calls getConfigProvider anew, passes the result through AppUtils.checkComponentReturn, then
 * returns it uncached.
 */
package provider.balance;

import app.component.FeatureComponent;
import app.util3.AppUtils;

import notifications.NotificationsRepository;

public final class BalanceProvider implements javax.inject.Provider {
  public final FeatureComponent balanceSource;

  public BalanceProvider(FeatureComponent balanceSource) {
    this.balanceSource = balanceSource;
  }

  @Override
  public final Object get() {
    NotificationsRepository notificationsRepository = balanceSource.getConfigProvider();
    AppUtils.checkComponentReturn(notificationsRepository);
    return notificationsRepository;
  }
}
