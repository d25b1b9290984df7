/*
 * Supplies a FeatureComponent's ServiceFactory through the injection Provider interface, asking
 * the component again on each get call.
 */
package accountinfo;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ApiFactoryProvider implements javax.inject.Provider {
  public final FeatureComponent component;

  public ApiFactoryProvider(FeatureComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ServiceFactory factory = component.getServiceFactory();
    // The factory is passed through AppUtils.checkComponentReturn before it is handed out.
    AppUtils.checkComponentReturn(factory);
    return factory;
  }
}
