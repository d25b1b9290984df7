/*
 * Supplies the ConfirmationModule's getMaxAttempts() value, read fresh on each get() and returned
 * without a null check.
 */
package confirmation.wiring;

import confirmationapi.ConfirmationModule;

public final class IdProvider implements javax.inject.Provider {
    public final ConfirmationModule module;

    public IdProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return this.module.getMaxAttempts();
    }
}
