package app.di.factory;

import app.component.FeatureComponent;

import app.productlist.viewmodel.SettingsViewModel;

import app.util3.c0_2;

/**
 * Reads the cashback config from the component on every get() and checks it before returning; the
 * value is not cached.
 */
public final class ComponentProvider implements sb.a_2 {

    public final FeatureComponent component;

    public ComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SettingsViewModel settings = component.getCashbackConfig();
        c0_2.l(settings);
        return settings;
    }
}
