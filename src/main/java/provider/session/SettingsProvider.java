package provider.session;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

/**
 * Exposes the component's screen density resolver through javax.inject.Provider, fetched anew on each get call.
 */
public final class SettingsProvider implements javax.inject.Provider {
  public final FeatureComponent settingsSource;

  public SettingsProvider(FeatureComponent settingsSource) {
    this.settingsSource = settingsSource;
  }

  @Override
  public final Object get() {
    ScreenDensityResolver screenDensityResolver = settingsSource.getScreenDensityResolver();
    // Checked on every call, so a missing resolver fails at this point rather than downstream.
    AppUtils.checkComponentReturn(screenDensityResolver);
    return screenDensityResolver;
  }
}
