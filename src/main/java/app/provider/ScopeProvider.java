/*
 * Supplies, on each get(), the FeatureComponent's ScreenDensityResolver after passing it to
 * AppUtils.checkComponentReturn.
 */
package app.provider;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class ScopeProvider implements javax.inject.Provider {

	public final FeatureComponent delegate;

	public ScopeProvider(FeatureComponent delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object get() {
		ScreenDensityResolver resourceProvider = delegate.getScreenDensityResolver();
		AppUtils.checkComponentReturn(resourceProvider);
		return resourceProvider;
	}
}
