/*
 * Adapts a FeatureComponent into a Provider of its ScreenDensityResolver. get asks the component
 * each time, passes the result to AppUtils.checkComponentReturn and returns it unchanged.
 */
package app.subscription;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class NonNullValueProvider implements javax.inject.Provider {
  public final FeatureComponent component;

  public NonNullValueProvider(FeatureComponent featurecomponent) {
    component = featurecomponent;
  }

  @Override
  public final Object get() {
    ScreenDensityResolver ret = component.getScreenDensityResolver();
    AppUtils.checkComponentReturn(ret);
    return ret;
  }
}
