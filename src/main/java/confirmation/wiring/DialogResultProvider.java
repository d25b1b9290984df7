package confirmation.wiring;

import confirmationapi.ConfirmationHandlerModule;
import confirmationapi.ConfirmationListenerProvider;

/**
 * Returns the handler module's listener provider, checked by u4.c0_2.l on every get() call.
 */
public final class DialogResultProvider implements sb.a_2 {
    public final ConfirmationHandlerModule module;

    public DialogResultProvider(ConfirmationHandlerModule confirmationHandlerModule) {
        this.module = confirmationHandlerModule;
    }

    @Override // sb.a_2
    public final Object get() {
        ConfirmationListenerProvider listenerProvider = this.module.getListenerProvider();
        u4.c0_2.l(listenerProvider);
        return listenerProvider;
    }
}
