/*
 * Gives a Dagger graph the ConfirmationInteractor from a ConfirmationModule's
 * getInteractorProvider(), re-reading the module on every get() and caching nothing.
 */
package confirmation.wiring;

import app.confirmation.events.ConfirmationInteractor;
import confirmationapi.ConfirmationModule;

/**
 * Returns the module's interactor provider, checked by dagger.internal.Preconditions.checkNotNullFromComponent on each get() call.
 */
public final class ValidatorProvider implements javax.inject.Provider {
    public final ConfirmationModule module;

    public ValidatorProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConfirmationInteractor interactorProvider = this.module.getInteractorProvider();
        // A null interactor ends here with a NullPointerException instead of being injected.
        dagger.internal.Preconditions.checkNotNullFromComponent(interactorProvider);
        return interactorProvider;
    }
}
