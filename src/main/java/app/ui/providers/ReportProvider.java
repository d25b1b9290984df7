/*
 * Dagger provider that returns the feature component's service factory on each get, with no
 * caching here. Dagger's check turns a null from the component into an exception.
 */
package app.ui.providers;

import app.component.FeatureComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.livedata.ServiceFactory;

public final class ReportProvider implements Provider {
    public final FeatureComponent component;

    public ReportProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory result = component.getServiceFactory();

        Preconditions.checkNotNullFromComponent(result);

        return result;
    }
}
