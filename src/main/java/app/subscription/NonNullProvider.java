/*
 * Exposes the ServiceFactory held by a FeatureComponent as a javax.inject Provider. Each get call
 * fetches it again, hands it to AppUtils.checkComponentReturn, then returns that same object.
 */
package app.subscription;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class NonNullProvider implements javax.inject.Provider {
  public final FeatureComponent component;

  public NonNullProvider(FeatureComponent featurecomponent) {
    component = featurecomponent;
  }

  @Override
  public final Object get() {
    ServiceFactory ret = component.getServiceFactory();
    AppUtils.checkComponentReturn(ret);
    return ret;
  }
}
