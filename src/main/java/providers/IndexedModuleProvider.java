package providers;

import wiring.TdsConfirmationModule;

/**
 * Hands out a value a screen's module holds, in the graphs' generated style: kind picks the module
 * and the value. 1: the 3-D Secure screen's confirmation info.
 */
public final class IndexedModuleProvider implements javax.inject.Provider {
    public final int kind;
    public final Object module;

    public IndexedModuleProvider(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return ((TdsConfirmationModule) module).getConfirmation();
            default:
                throw new AssertionError(kind);
        }
    }
}
