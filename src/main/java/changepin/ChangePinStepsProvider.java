package changepin;

import app.util3.AppUtils;
import confirmationflow.ConfirmationComponent;
import confirmationflow.ConfirmationHandler;
import confirmationflow.ConfirmationInteractorContract;
import confirmationflow.ConfirmationRepositoryContract;
import confirmationflow.ConfirmationStateHolder;
import confirmationflow.InfoChildFragmentFactory;
import java.util.Objects;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;

/**
 * Exposes the confirmation step's dependencies, all taken from the shared ChangePinComponent.
 */
public final class ChangePinStepsProvider implements ConfirmationComponent {
    public final ChangePinComponent component;
    public final PinWizardInitialArgs viewModelHolder;

    public ChangePinStepsProvider(ChangePinComponent component, PinWizardInitialArgs viewModelHolder) {
        this.component = component;
        this.viewModelHolder = viewModelHolder;
    }

    @Override // confirmationflow.ConfirmationComponent
    public final ConfirmationStateHolder getConfirmationState() {
        ChangePinWizardViewModelImpl.State state = ChangePinComponent.currentState(this.component);
        Objects.requireNonNull(this.viewModelHolder);
        return (ChangePinWizardViewModelImpl.ConfirmationState) state;
    }

    @Override // confirmationflow.ConfirmationComponent
    public final ConfirmationInteractorContract getConfirmationInteractor() {
        return (ConfirmationInteractorContract) AppUtils.checkComponentReturn(this.component.module.getStore());
    }

    @Override // confirmationflow.ConfirmationComponent
    public final ConfirmationRepositoryContract getConfirmationRepository() {
        return (ConfirmationRepositoryContract) AppUtils.checkComponentReturn(this.component.module.getLogger());
    }

    @Override // confirmationflow.ConfirmationComponent
    public final ConfirmationHandler getConfirmationErrorMapper() {
        return (ConfirmationHandler) AppUtils.checkComponentReturn(this.component.module.getSettings());
    }

    @Override // confirmationflow.ConfirmationComponent
    public final InfoChildFragmentFactory getInfoChildFragmentFactory() {
        return (InfoChildFragmentFactory) AppUtils.checkComponentReturn(this.component.module.getLogger2());
    }

    /**
     * Reads the attempt limit from the module; ChangePinModule always returns 5.
     */
    @Override // confirmationflow.ConfirmationComponent
    public final Integer getMaxAttempts() {
        return this.component.module.getVersionCode();
    }
}
