/*
 * Confirmation module for the change-PIN wizard, built on the shared component. The interactor,
 * repository, error handler and maximum attempts come from the component's app component and are
 * fetched anew on each call. The listener is the wizard view model's current state.
 */
package changepin;

import app.confirmation.events.ConfirmationErrorMapper;
import app.confirmation.events.ConfirmationInteractor;
import app.confirmation.events.ConfirmationRepositoryImpl;
import app.util3.AppUtils;
import confirmation7.ConfirmationHandler;
import confirmation7.InfoChildFragmentFactory;
import confirmationapi.ConfirmationModule;
import java.util.Objects;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;

public final class ChangePinStepsProvider implements ConfirmationModule {
    public final ChangePinComponent component;
    public final PinWizardInitialArgs viewModelHolder;

    public ChangePinStepsProvider(ChangePinComponent component, PinWizardInitialArgs viewModelHolder) {
        this.component = component;
        this.viewModelHolder = viewModelHolder;
    }

    /**
     * The wizard's current state, which on the confirmation route is its confirmation state, the
     * step's listener.
     */
    @Override // confirmationapi.ConfirmationModule
    public final ConfirmationListener getListenerProvider() {
        ChangePinWizardViewModelImpl.State state = ChangePinComponent.currentState(this.component);
        Objects.requireNonNull(this.viewModelHolder);
        // The cast throws ClassCastException unless the current state implements
        // ConfirmationListener, and currentState throws first if the state is null.
        return (ConfirmationListener) state;
    }

    @Override // confirmationapi.ConfirmationModule
    public final ConfirmationInteractor getInteractorProvider() {
        // If the app component builds a new interactor per call, as ChangePinModule does, each
        // caller gets its own instance.
        return (ConfirmationInteractor) AppUtils.checkComponentReturn(this.component.module.getStore());
    }

    @Override // confirmationapi.ConfirmationModule
    public final ConfirmationRepositoryImpl getRepositoryProvider() {
        return (ConfirmationRepositoryImpl) AppUtils.checkComponentReturn(this.component.module.getNetworkClient());
    }

    @Override // confirmationapi.ConfirmationModule
    public final ConfirmationHandler getHandler() {
        // The error mapper is exposed as the step's ConfirmationHandler.
        return (ConfirmationErrorMapper) AppUtils.checkComponentReturn(this.component.module.getSettings());
    }

    /**
     * The confirmation's summary above the code, as the confirmation wizard shows it (app.util's
     * AppUtils is that factory).
     */
    @Override // confirmationapi.ConfirmationModule
    public final InfoChildFragmentFactory getInfoFragmentFactory() {
        return new app.util.AppUtils();
    }

    @Override // confirmationapi.ConfirmationModule
    public final Integer getMaxAttempts() {
        // Unlike the other getters, this value is not passed through checkComponentReturn, so the
        // Integer is returned as the app component gives it. With ChangePinModule that value is 5.
        return this.component.module.getVersionCode();
    }
}
