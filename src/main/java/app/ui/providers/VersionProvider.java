package app.ui.providers;

import app.component.FeatureComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.livedata.ScreenDensityResolver;

/**
 * Dagger provider that returns the feature component's screen density resolver on each get, with
 * no caching here. Dagger's check turns a null from the component into an exception.
 */
public final class VersionProvider implements Provider {
    public final FeatureComponent component;

    public VersionProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver resolver = component.getScreenDensityResolver();

        Preconditions.checkNotNullFromComponent(resolver);
        return resolver;
    }
}
