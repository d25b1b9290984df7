package app.di.factories2;

import app.settings.SettingsInfo;
import dagger.internal.Preconditions;

/**
 * Gives the settings info from the config dependencies after the same Preconditions.l call the other
 * factories make.
 */
public final class ConfigProviderFactory implements javax.inject.Provider {
	public final VelroTraDependencies provider;

	public ConfigProviderFactory(VelroTraDependencies provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		SettingsInfo settingsInfo = provider.getComponent();
		Preconditions.checkNotNullFromComponent(settingsInfo);
		return settingsInfo;
	}
}
