/*
 * Supplies the ConfirmationModule's getListenerProvider() result on each get(). There is no null
 * check, so a null listener reaches the caller.
 */
package confirmation.wiring;

import confirmationapi.ConfirmationModule;

public final class ResultProvider implements javax.inject.Provider {
    public final ConfirmationModule module;

    public ResultProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return this.module.getListenerProvider();
    }
}
