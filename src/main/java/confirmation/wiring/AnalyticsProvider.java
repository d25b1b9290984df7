/*
 * Adapts a ConfirmationModule to javax.inject.Provider so a Dagger graph can obtain its
 * ConfirmationRepositoryImpl. Nothing is cached, so each get() reads the module again.
 */
package confirmation.wiring;

import confirmationapi.ConfirmationModule;
import app.confirmation.events.ConfirmationRepositoryImpl;

/**
 * Hands out the module's repository provider, checked by dagger.internal.Preconditions.checkNotNullFromComponent, under the javax.inject.Provider interface.
 */
public final class AnalyticsProvider implements javax.inject.Provider {
    public final ConfirmationModule module;

    public AnalyticsProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConfirmationRepositoryImpl repositoryProvider = this.module.getRepositoryProvider();
        // Throws NullPointerException if the module returns null, so the graph never receives
        // null.
        dagger.internal.Preconditions.checkNotNullFromComponent(repositoryProvider);
        return repositoryProvider;
    }
}
