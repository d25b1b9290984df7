package confirmation.wiring;

import confirmationapi.ConfirmationModule;

/**
 * Returns getMaxAttempts() as it is. The boxed Integer is not checked here.
 */
public final class IdProvider implements sb.a_2 {
    public final ConfirmationModule module;

    public IdProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // sb.a_2
    public final Object get() {
        return this.module.getMaxAttempts();
    }
}
