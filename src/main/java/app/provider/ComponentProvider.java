/*
 * Supplies, on each get(), the FeatureComponent's ServiceFactory after passing it to
 * AppUtils.checkComponentReturn.
 */
package app.provider;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class ComponentProvider implements javax.inject.Provider {

	public final FeatureComponent delegate;

	public ComponentProvider(FeatureComponent delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object get() {
		ServiceFactory networkApiService = delegate.getServiceFactory();
		AppUtils.checkComponentReturn(networkApiService);
		return networkApiService;
	}
}
