/*
 * Supplies the feature component's ServiceFactory to dependency injection. On every get call it
 * fetches the value again and checks it for null through Dagger's Preconditions.
 */
package app.di.factories2;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import dagger.internal.Preconditions;

public final class EntityProviderFactory implements javax.inject.Provider {
	public final FeatureComponent provider;

	public EntityProviderFactory(FeatureComponent component) {
		this.provider = component;
	}

	@Override
	public final Object get() {
		ServiceFactory serviceFactory = provider.getServiceFactory();
		Preconditions.checkNotNullFromComponent(serviceFactory);
		return serviceFactory;
	}
}
