/*
 * Adapts a ConfirmationModule to a javax.inject.Provider of its ConfirmationHandler, calling
 * getHandler() anew on each get(). In WizardStateBridge, that handler is the services' error
 * mapper.
 */
package confirmation.wiring;

import confirmation7.ConfirmationHandler;
import confirmationapi.ConfirmationModule;

/**
 * Returns the module's confirmation handler, checked by dagger.internal.Preconditions.checkNotNullFromComponent on each get().
 */
public final class RouterProvider implements javax.inject.Provider {
    public final ConfirmationModule module;

    public RouterProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConfirmationHandler handler = this.module.getHandler();
        // A null handler throws NullPointerException here.
        dagger.internal.Preconditions.checkNotNullFromComponent(handler);
        return handler;
    }
}
