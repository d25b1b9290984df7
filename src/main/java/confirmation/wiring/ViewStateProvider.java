package confirmation.wiring;

import confirmationapi.ViewStateModel;
import confirmationapi.WizardStateHolder;

/**
 * Returns the holder's view state model, checked by dagger.internal.Preconditions.checkNotNullFromComponent before it is returned.
 */
public final class ViewStateProvider implements javax.inject.Provider {
    public final WizardStateHolder holder;

    public ViewStateProvider(WizardStateHolder wizardStateHolder) {
        this.holder = wizardStateHolder;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ViewStateModel stateModel = this.holder.getStateModel();
        dagger.internal.Preconditions.checkNotNullFromComponent(stateModel);
        return stateModel;
    }
}
