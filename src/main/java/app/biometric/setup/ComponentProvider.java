/*
 * Supplies the PreferencesStore held by an AppComponent through the Provider interface. It asks
 * the component again on every get call and applies the component null check before returning the
 * store.
 */
package app.biometric.setup;

import app.factory2.PreferencesStore;

import app.util3.AppUtils;

import javax.inject.Provider;

import app.settings.di.AppComponent;

public final class ComponentProvider implements Provider {

    public final AppComponent component;

    public ComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        PreferencesStore preferencesStore = component.getPreferencesStore();
        AppUtils.checkNotNullFromComponent(preferencesStore);
        return preferencesStore;
    }
}
