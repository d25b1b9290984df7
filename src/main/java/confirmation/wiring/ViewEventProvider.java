package confirmation.wiring;

import confirmationapi.ViewEventModel;
import confirmationapi.WizardStateHolder;

/**
 * Returns the holder's view event model, checked by u4.c0_2.l before it is returned.
 */
public final class ViewEventProvider implements sb.a_2 {
    public final WizardStateHolder holder;

    public ViewEventProvider(WizardStateHolder wizardStateHolder) {
        this.holder = wizardStateHolder;
    }

    @Override // sb.a_2
    public final Object get() {
        ViewEventModel eventModel = this.holder.getEventModel();
        u4.c0_2.l(eventModel);
        return eventModel;
    }
}
