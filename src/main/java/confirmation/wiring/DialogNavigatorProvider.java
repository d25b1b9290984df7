/*
 * Adapts confirmation.api.ConfirmationDependencies to javax.inject.Provider, returning the
 * ConfirmationHandler that its confirmationErrorMapper() gives. The dependencies are read again on
 * each get(), and nothing is cached.
 */
package confirmation.wiring;

import confirmation7.ConfirmationHandler;
import confirmation.api.ConfirmationDependencies;

/**
 * Returns the handler module's confirmation handler, checked by dagger.internal.Preconditions.checkNotNullFromComponent on every get() call.
 */
public final class DialogNavigatorProvider implements javax.inject.Provider {
    public final ConfirmationDependencies module;

    public DialogNavigatorProvider(ConfirmationDependencies confirmationHandlerModule) {
        this.module = confirmationHandlerModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConfirmationHandler handler = this.module.confirmationErrorMapper();
        // A null handler throws NullPointerException here instead of reaching the graph.
        dagger.internal.Preconditions.checkNotNullFromComponent(handler);
        return handler;
    }
}
