package entry.pinsetup;

import app.factory2.PreferencesStore;
import app.settings.di.AppComponent;
import app.util3.AppUtils;

/**
 * Returns the app component's getPreferencesStore value as the preferences store, checked before
 * return on every get.
 */
public final class TokenProviderFromSi implements javax.inject.Provider {
    public final AppComponent component;

    public TokenProviderFromSi(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        PreferencesStore themeProvider = this.component.getPreferencesStore();
        AppUtils.checkComponentReturn(themeProvider);
        return themeProvider;
    }
}
