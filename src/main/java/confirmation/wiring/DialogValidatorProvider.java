package confirmation.wiring;

import confirmationapi.ConfirmationHandlerModule;
import confirmationapi.ConfirmationInteractorProvider;

/**
 * Returns the handler module's interactor provider, checked by u4.c0_2.l on every get() call.
 */
public final class DialogValidatorProvider implements sb.a_2 {
    public final ConfirmationHandlerModule module;

    public DialogValidatorProvider(ConfirmationHandlerModule confirmationHandlerModule) {
        this.module = confirmationHandlerModule;
    }

    @Override // sb.a_2
    public final Object get() {
        ConfirmationInteractorProvider interactorProvider = this.module.getInteractorProvider();
        u4.c0_2.l(interactorProvider);
        return interactorProvider;
    }
}
