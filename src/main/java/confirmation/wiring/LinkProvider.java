package confirmation.wiring;

import confirmationapi.CheckRepositoryProvider;
import confirmationapi.ConfirmationDependencies;

/**
 * Returns the dependencies' check repository, checked by dagger.internal.Preconditions.l on each call to get().
 */
public final class LinkProvider implements javax.inject.Provider {
    public final ConfirmationDependencies dependencies;

    public LinkProvider(ConfirmationDependencies confirmationDependencies) {
        this.dependencies = confirmationDependencies;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        CheckRepositoryProvider checkRepository = this.dependencies.getCheckRepository();
        dagger.internal.Preconditions.l(checkRepository);
        return checkRepository;
    }
}
