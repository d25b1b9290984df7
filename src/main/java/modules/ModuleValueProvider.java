package modules;

import app.confirmation.ui.OperationSbpPreDetailsModule;
import wiring.TdsConfirmationModule;

/**
 * Hands out a value a screen's module holds, in the graphs' generated style: kind picks the module
 * and the value. 2: the 3-D Secure screen's confirmed step; 14: the SBP operation pre-details
 * dialog's operation id.
 */
public final class ModuleValueProvider implements javax.inject.Provider {
    public final int kind;
    public final Object module;

    public ModuleValueProvider(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return ((TdsConfirmationModule) module).getTdsParams();
            case 14:
                return ((OperationSbpPreDetailsModule) module).getArgs();
            default:
                throw new AssertionError(kind);
        }
    }
}
