package confirmation.wiring;

import confirmationapi.ViewEventModel;
import confirmationapi.WizardStateHolder;

/**
 * Returns the holder's view event model, checked by dagger.internal.Preconditions.checkNotNullFromComponent before it is returned.
 */
public final class ViewEventProvider implements javax.inject.Provider {
    public final WizardStateHolder holder;

    public ViewEventProvider(WizardStateHolder wizardStateHolder) {
        this.holder = wizardStateHolder;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ViewEventModel eventModel = this.holder.getEventModel();
        dagger.internal.Preconditions.checkNotNullFromComponent(eventModel);
        return eventModel;
    }
}
