/*
 * Lets a Dagger graph obtain the ConfirmationListener that explicitAcceptHandler() returns from
 * confirmation.api.ConfirmationDependencies. It fetches the listener anew on every get() and
 * caches nothing itself.
 */
package confirmation.wiring;

import confirmation.api.ConfirmationDependencies;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener;

/**
 * Returns the handler module's listener provider, checked by dagger.internal.Preconditions.checkNotNullFromComponent on every get() call.
 */
public final class DialogResultProvider implements javax.inject.Provider {
    public final ConfirmationDependencies module;

    public DialogResultProvider(ConfirmationDependencies confirmationHandlerModule) {
        this.module = confirmationHandlerModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConfirmationListener listenerProvider = this.module.explicitAcceptHandler();
        // A null from the dependencies surfaces here as a NullPointerException, never as a null
        // binding.
        dagger.internal.Preconditions.checkNotNullFromComponent(listenerProvider);
        return listenerProvider;
    }
}
