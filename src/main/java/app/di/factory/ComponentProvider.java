/*
 * Provider that returns the SettingsViewModel obtained from the FeatureComponent's
 * getCashbackConfig() on every get() call, without caching it.
 */
package app.di.factory;

import app.component.FeatureComponent;

import app.productlist.viewmodel.SettingsViewModel;

import dagger.internal.Preconditions;

public final class ComponentProvider implements javax.inject.Provider {

    public final FeatureComponent component;

    public ComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SettingsViewModel settings = component.getCashbackConfig();
        // A null result throws NullPointerException instead of being injected.
        Preconditions.checkNotNullFromComponent(settings);
        return settings;
    }
}
