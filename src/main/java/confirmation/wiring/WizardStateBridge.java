/*
 * Implements ConfirmationModule for the confirmation wizard by forwarding to the wizard
 * component's ConfirmationComponentFactory. RouterProvider, ValidatorProvider, AnalyticsProvider,
 * IdProvider and ResultProvider call these getters when given this module. Four of the six getters
 * reject null with NullPointerException, while getMaxAttempts() and getListenerProvider() may
 * return null. The listener comes from the current state of the activity-scoped wizard view model,
 * as in WizardDependencies.getResultInfo() but for ConfirmationAction states.
 */
package confirmation.wiring;

import confirmation7.ConfirmationHandler;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationListener;
import confirmationapi.ConfirmationModule;
import confirmation7.InfoChildFragmentFactory;
import app.confirmation.events.ConfirmationErrorMapper;
import app.confirmation.events.ConfirmationInteractor;
import app.confirmation.events.ConfirmationRepositoryImpl;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel;
import app.util.AppUtils;
import changepin.CreditRequestStep1ViewModel;

public final class WizardStateBridge implements ConfirmationModule {
    public final CreditRequestStep1ViewModel dependencies;

    public final ConfirmationWizardComponent component;

    public WizardStateBridge(ConfirmationWizardComponent confirmationWizardComponent, CreditRequestStep1ViewModel dependencies) {
        this.component = confirmationWizardComponent;
        this.dependencies = dependencies;
    }

    @Override // confirmationapi.ConfirmationModule
    public final ConfirmationInteractor getInteractorProvider() {
        ConfirmationInteractor confirmationInteractor = this.component.dependencies.getConfirmationInteractor();
        dagger.internal.Preconditions.checkNotNullFromComponent(confirmationInteractor);
        return confirmationInteractor;
    }

    @Override // confirmationapi.ConfirmationModule
    public final ConfirmationHandler getHandler() {
        // The services' error mapper is returned as the ConfirmationHandler, so this relies on
        // ConfirmationErrorMapper being a ConfirmationHandler.
        ConfirmationErrorMapper errorMapper = this.component.dependencies.getErrorMapper();
        dagger.internal.Preconditions.checkNotNullFromComponent(errorMapper);
        return errorMapper;
    }

    @Override // confirmationapi.ConfirmationModule
    public final Integer getMaxAttempts() {
        // Passed through unchecked: a null Integer from getOperationType() reaches IdProvider as
        // null.
        return this.component.dependencies.getOperationType();
    }

    @Override // confirmationapi.ConfirmationModule
    public final InfoChildFragmentFactory getInfoFragmentFactory() {
        // The services' AppUtils object serves as the InfoChildFragmentFactory.
        AppUtils infoFragmentFactory = this.component.dependencies.getAppUtils();
        dagger.internal.Preconditions.checkNotNullFromComponent(infoFragmentFactory);
        return infoFragmentFactory;
    }

    @Override // confirmationapi.ConfirmationModule
    public final ConfirmationRepositoryImpl getRepositoryProvider() {
        ConfirmationRepositoryImpl confirmationRepository = this.component.dependencies.getConfirmationRepository();
        dagger.internal.Preconditions.checkNotNullFromComponent(confirmationRepository);
        return confirmationRepository;
    }

    @Override // confirmationapi.ConfirmationModule
    public final ConfirmationListener getListenerProvider() {
        // As in WizardDependencies, this creates or reuses the view model in the host activity and
        // reads its state at call time.
        Object wizardAction = this.component.obtainViewModel().getState().getValue();
        ConfirmationListener listenerProvider = null;
        // Only a ConfirmationAction state yields a listener. A ConfirmationResultAction, any other
        // action or a null state returns null.
        ConfirmationWizardViewModel.WizardAction.ConfirmationAction confirmationAction = wizardAction instanceof ConfirmationWizardViewModel.WizardAction.ConfirmationAction ? (ConfirmationWizardViewModel.WizardAction.ConfirmationAction) wizardAction : null;
        return confirmationAction != null ? confirmationAction.getListener() : listenerProvider;
    }
}
