/*
 * Exposes the CheckRepository of confirmationapi.ConfirmationDependencies as a
 * javax.inject.Provider. The dependencies are queried on every get(), so the graph receives
 * whatever the getter returns at that moment.
 */
package confirmation.wiring;

import api.confirm.CheckRepository;
import confirmationapi.ConfirmationDependencies;

/**
 * Returns the dependencies' check repository, checked by dagger.internal.Preconditions.checkNotNullFromComponent on each call to get().
 */
public final class LinkProvider implements javax.inject.Provider {
    public final ConfirmationDependencies dependencies;

    public LinkProvider(ConfirmationDependencies confirmationDependencies) {
        this.dependencies = confirmationDependencies;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        CheckRepository checkRepository = this.dependencies.getCheckRepository();
        // A null repository turns into a NullPointerException here.
        dagger.internal.Preconditions.checkNotNullFromComponent(checkRepository);
        return checkRepository;
    }
}
