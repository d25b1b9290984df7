package app.di.factories2;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.c0_2;

/**
 * Returns the service factory from the feature component on each get, with no caching.
 */
public final class EntityProviderFactory implements sb.a_2 {
	public final FeatureComponent provider;

	public EntityProviderFactory(FeatureComponent component) {
		this.provider = component;
	}

	@Override
	public final Object get() {
		ServiceFactory serviceFactory = provider.getServiceFactory();
		c0_2.l(serviceFactory);
		return serviceFactory;
	}
}
