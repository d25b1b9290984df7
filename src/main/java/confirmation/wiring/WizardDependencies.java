/*
 * Bridges the wizard component's ConfirmationComponentFactory to
 * confirmationapi.ConfirmationDependencies. Three getters forward to component.dependencies and
 * reject null with NullPointerException. getResultInfo() instead asks the component for its
 * activity-scoped view model and inspects the current state. Nothing is cached, so each call
 * reflects the services and the wizard state at that moment.
 */
package confirmation.wiring;

import api.confirm.CheckRepository;
import confirmationapi.ConfirmationDependencies;
import changepin.CreditRequestStep1ViewModel;
import confirmationflow.ConfirmationFinishedListener;
import app.confirmation.events.ConfirmationFlow;
import app.confirmation.events.ConfirmationMessageFormatter;
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel;

/**
 * Exposes the wizard component's confirmation services, plus the listener of the current wizard result, as
 * ConfirmationDependencies.
 */
public final class WizardDependencies implements ConfirmationDependencies {
    public final CreditRequestStep1ViewModel delegate;
    public final ConfirmationWizardComponent component;

    public WizardDependencies(ConfirmationWizardComponent confirmationWizardComponent, CreditRequestStep1ViewModel uploadClickAction) {
        this.component = confirmationWizardComponent;
        this.delegate = uploadClickAction;
    }

    @Override // confirmationapi.ConfirmationDependencies
    public final ConfirmationFlow getConfirmationFlow() {
        // Re-read on every call; MessageProvider's get() lands here when its dependencies object
        // is this class, and LinkProvider reaches getCheckRepository() the same way.
        ConfirmationFlow confirmationFlow = this.component.dependencies.getConfirmationFlow();
        dagger.internal.Preconditions.checkNotNullFromComponent(confirmationFlow);
        return confirmationFlow;
    }

    @Override // confirmationapi.ConfirmationDependencies
    public final CheckRepository getCheckRepository() {
        CheckRepository checkRepository = this.component.dependencies.getCheckRepository();
        dagger.internal.Preconditions.checkNotNullFromComponent(checkRepository);
        return checkRepository;
    }

    @Override // confirmationapi.ConfirmationDependencies
    public final ConfirmationMessageFormatter getMessageFormatter() {
        ConfirmationMessageFormatter messageFormatter = this.component.dependencies.getMessageFormatter();
        dagger.internal.Preconditions.checkNotNullFromComponent(messageFormatter);
        return messageFormatter;
    }

    @Override // confirmationapi.ConfirmationDependencies
    public final ConfirmationFinishedListener getResultInfo() {
        // Goes through obtainViewModel(), which creates the view model in the host activity if
        // none exists yet and registers it there as an observer.
        Object wizardAction = this.component.obtainViewModel().getState().getValue();
        ConfirmationFinishedListener resultInfo = null;
        // Any state other than a ConfirmationResultAction, null included, leaves this null, so the
        // method returns null. For example, a ConfirmationAction state gives null here but a
        // listener in WizardStateBridge.getListenerProvider().
        ConfirmationWizardViewModel.WizardAction.ConfirmationResultAction confirmationResultAction = wizardAction instanceof ConfirmationWizardViewModel.WizardAction.ConfirmationResultAction ? (ConfirmationWizardViewModel.WizardAction.ConfirmationResultAction) wizardAction : null;
        return confirmationResultAction != null ? confirmationResultAction.getListener() : resultInfo;
    }
}
