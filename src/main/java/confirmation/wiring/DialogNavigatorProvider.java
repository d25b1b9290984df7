package confirmation.wiring;

import confirmationapi.ConfirmationHandler;
import confirmationapi.ConfirmationHandlerModule;

/**
 * Returns the handler module's confirmation handler, checked by u4.c0_2.l on every get() call.
 */
public final class DialogNavigatorProvider implements sb.a_2 {
    public final ConfirmationHandlerModule module;

    public DialogNavigatorProvider(ConfirmationHandlerModule confirmationHandlerModule) {
        this.module = confirmationHandlerModule;
    }

    @Override // sb.a_2
    public final Object get() {
        ConfirmationHandler handler = this.module.getHandler();
        u4.c0_2.l(handler);
        return handler;
    }
}
