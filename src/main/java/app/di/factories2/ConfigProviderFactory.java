package app.di.factories2;

import app.settings.SettingsInfo;
import app.util3.c0_2;

/**
 * Gives the settings info from the config dependencies after the same c0_2.l call the other
 * factories make.
 */
public final class ConfigProviderFactory implements sb.a_2 {
	public final ConfigDependencies provider;

	public ConfigProviderFactory(ConfigDependencies provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		SettingsInfo settingsInfo = provider.getComponent();
		c0_2.l(settingsInfo);
		return settingsInfo;
	}
}
