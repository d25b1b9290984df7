/*
 * Wraps confirmation.api.ConfirmationDependencies as a javax.inject.Provider of the
 * ConfirmationUseCase from confirmationInteractor(). Each get() asks the dependencies again.
 */
package confirmation.wiring;

import confirmation.api.ConfirmationDependencies;
import wh.ConfirmationUseCase;

/**
 * Returns the handler module's interactor provider, checked by dagger.internal.Preconditions.checkNotNullFromComponent on every get() call.
 */
public final class DialogValidatorProvider implements javax.inject.Provider {
    public final ConfirmationDependencies module;

    public DialogValidatorProvider(ConfirmationDependencies confirmationHandlerModule) {
        this.module = confirmationHandlerModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConfirmationUseCase interactorProvider = this.module.confirmationInteractor();
        // Fails with NullPointerException when the dependencies yield null, so consumers of this
        // binding never see null.
        dagger.internal.Preconditions.checkNotNullFromComponent(interactorProvider);
        return interactorProvider;
    }
}
