package confirmation.wiring;

import confirmationapi.ConfirmationInteractorProvider;
import confirmationapi.ConfirmationModule;

/**
 * Returns the module's interactor provider, checked by u4.c0_2.l on each get() call.
 */
public final class ValidatorProvider implements sb.a_2 {
    public final ConfirmationModule module;

    public ValidatorProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // sb.a_2
    public final Object get() {
        ConfirmationInteractorProvider interactorProvider = this.module.getInteractorProvider();
        u4.c0_2.l(interactorProvider);
        return interactorProvider;
    }
}
