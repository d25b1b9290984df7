package app.di.providers6;

import velrelix.VelreLixDependencies;
import app.result.SubmitSource;
import dagger.internal.Preconditions;

/**
 * Returns the router from the entry SMS dependencies on each get.
 */
public final class ProviderFactoryA implements javax.inject.Provider {
	public final VelreLixDependencies provider;

	public ProviderFactoryA(VelreLixDependencies dependencies) {
		this.provider = dependencies;
	}

	@Override
	public final Object get() {
		SubmitSource source = provider.getRouter();
		// Preconditions.checkNotNullFromComponent is called on the value before it is returned, each time.
		Preconditions.checkNotNullFromComponent(source);
		return source;
	}
}
