package confirmation.wiring;

import confirmationapi.ConfirmationHandler;
import confirmationapi.ConfirmationModule;

/**
 * Returns the module's confirmation handler, checked by u4.c0_2.l on each get().
 */
public final class RouterProvider implements sb.a_2 {
    public final ConfirmationModule module;

    public RouterProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // sb.a_2
    public final Object get() {
        ConfirmationHandler handler = this.module.getHandler();
        u4.c0_2.l(handler);
        return handler;
    }
}
