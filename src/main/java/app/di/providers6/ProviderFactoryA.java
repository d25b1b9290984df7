package app.di.providers6;

import velrelix.VelreLixDependencies;
import app.result.SubmitSource;
import app.util3.c0_2;

/**
 * Returns the router from the entry SMS dependencies on each get.
 */
public final class ProviderFactoryA implements sb.a_2 {
	public final VelreLixDependencies provider;

	public ProviderFactoryA(VelreLixDependencies dependencies) {
		this.provider = dependencies;
	}

	@Override
	public final Object get() {
		SubmitSource source = provider.getRouter();
		// c0_2.l is called on the value before it is returned, each time.
		c0_2.l(source);
		return source;
	}
}
