/*
 * Supplies the ProductsSource returned by FeatureComponent.getCashbackTracker through the Provider
 * interface, after passing it through AppUtils.checkComponentReturn.
 */
package accountinfo;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;

public final class SecondComponentProvider implements javax.inject.Provider {
  public final FeatureComponent component;

  public SecondComponentProvider(FeatureComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ProductsSource source = component.getCashbackTracker();
    AppUtils.checkComponentReturn(source);
    return source;
  }
}
