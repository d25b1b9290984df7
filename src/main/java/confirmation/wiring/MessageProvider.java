/*
 * Turns confirmationapi.ConfirmationDependencies into a javax.inject.Provider of its
 * ConfirmationFlow, with no caching: every get() calls getConfirmationFlow() again. With a
 * WizardDependencies source, the call forwards to the wizard component's services.
 */
package confirmation.wiring;

import confirmationapi.ConfirmationDependencies;
import app.confirmation.events.ConfirmationFlow;

/**
 * Returns the dependencies' confirmation flow, checked by dagger.internal.Preconditions.checkNotNullFromComponent on each call to get().
 */
public final class MessageProvider implements javax.inject.Provider {
    public final ConfirmationDependencies dependencies;

    public MessageProvider(ConfirmationDependencies confirmationDependencies) {
        this.dependencies = confirmationDependencies;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConfirmationFlow confirmationFlow = this.dependencies.getConfirmationFlow();
        // A null flow throws NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromComponent(confirmationFlow);
        return confirmationFlow;
    }
}
