/*
 * Supplies the ProductViewModel returned by FeatureComponent.getCategoriesApi through the Provider
 * interface, after passing it through AppUtils.checkComponentReturn.
 */
package accountinfo;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ProductViewModel;
import app.util3.AppUtils;

public final class FirstComponentProvider implements javax.inject.Provider {
  public final FeatureComponent component;

  public FirstComponentProvider(FeatureComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ProductViewModel viewModel = component.getCategoriesApi();
    AppUtils.checkComponentReturn(viewModel);
    return viewModel;
  }
}
