package confirmation.wiring;

import confirmationapi.ConfirmationDependencies;
import confirmationapi.ConfirmationFlowProvider;

/**
 * Returns the dependencies' confirmation flow, checked by u4.c0_2.l on each call to get().
 */
public final class MessageProvider implements sb.a_2 {
    public final ConfirmationDependencies dependencies;

    public MessageProvider(ConfirmationDependencies confirmationDependencies) {
        this.dependencies = confirmationDependencies;
    }

    @Override // sb.a_2
    public final Object get() {
        ConfirmationFlowProvider confirmationFlow = this.dependencies.getConfirmationFlow();
        u4.c0_2.l(confirmationFlow);
        return confirmationFlow;
    }
}
