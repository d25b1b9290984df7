package confirmation.wiring;

import confirmationapi.ConfirmationDependencies;
import confirmationapi.ConfirmationFlowProvider;

/**
 * Returns the dependencies' confirmation flow, checked by dagger.internal.Preconditions.l on each call to get().
 */
public final class MessageProvider implements javax.inject.Provider {
    public final ConfirmationDependencies dependencies;

    public MessageProvider(ConfirmationDependencies confirmationDependencies) {
        this.dependencies = confirmationDependencies;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConfirmationFlowProvider confirmationFlow = this.dependencies.getConfirmationFlow();
        dagger.internal.Preconditions.l(confirmationFlow);
        return confirmationFlow;
    }
}
