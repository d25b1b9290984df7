package confirmation.wiring;

import confirmationapi.ViewStateModel;
import confirmationapi.WizardStateHolder;

/**
 * Returns the holder's view state model, checked by u4.c0_2.l before it is returned.
 */
public final class ViewStateProvider implements sb.a_2 {
    public final WizardStateHolder holder;

    public ViewStateProvider(WizardStateHolder wizardStateHolder) {
        this.holder = wizardStateHolder;
    }

    @Override // sb.a_2
    public final Object get() {
        ViewStateModel stateModel = this.holder.getStateModel();
        u4.c0_2.l(stateModel);
        return stateModel;
    }
}
