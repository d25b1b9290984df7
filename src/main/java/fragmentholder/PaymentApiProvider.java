/*
 * Dagger provider that returns the feature component's payment API on each get, with no caching
 * here. A null from the component fails Dagger's check with an exception.
 */
package fragmentholder;

import app.component.FeatureComponent;

import dagger.internal.Preconditions;

import app.factory2.PaymentApi;

import javax.inject.Provider;

public final class PaymentApiProvider
  implements Provider
{
  public final FeatureComponent component;

  public PaymentApiProvider(FeatureComponent component)
  {
    this.component = component;
  }

  @Override
  public final Object get()
  {
    PaymentApi api = component.getPaymentApi();
    Preconditions.checkNotNullFromComponent(api);
    return api;
  }
}
