package confirmation.wiring;

import confirmationapi.ConfirmationModule;

/**
 * Returns the module's listener provider without checking it. The value may be null.
 */
public final class ResultProvider implements sb.a_2 {
    public final ConfirmationModule module;

    public ResultProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // sb.a_2
    public final Object get() {
        return this.module.getListenerProvider();
    }
}
