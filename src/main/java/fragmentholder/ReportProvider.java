/*
 * Dagger provider that returns the feature component's service factory on each get, with no
 * caching here. A null from the component fails Dagger's check with an exception.
 */
package fragmentholder;

import app.component.FeatureComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.livedata.ServiceFactory;

public final class ReportProvider
  implements Provider
{
  public final FeatureComponent component;

  public ReportProvider(FeatureComponent component)
  {
    this.component = component;
  }

  @Override
  public final Object get()
  {
    ServiceFactory factory = component.getServiceFactory();
    Preconditions.checkNotNullFromComponent(factory);
    return factory;
  }
}
