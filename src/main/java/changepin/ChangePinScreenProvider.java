/*
 * Supplies the confirmation screen's dependencies for the change-PIN wizard by forwarding to the
 * shared component. The flow, check repository and result formatter come from its app component,
 * the result listener from the wizard view model, and the message formatter from the wizard
 * activity. Nothing is cached, so getResultInfo reflects the wizard's route at the moment it is
 * called.
 */
package changepin;

import android.content.Context;
import api.confirm.CheckRepository;
import app.confirmation.events.ConfirmationMessageFormatter;
import confirmationflow.ConfirmationFinishedListener;
import app.confirmation.events.ConfirmationFlow;
import app.util3.AppUtils;
import confirmationapi.ConfirmationDependencies;
import confirmationflow.ResultFormatterContract;
import java.util.Objects;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel;

public final class ChangePinScreenProvider implements ConfirmationDependencies {
    public final CreditRequestStep1ViewModel holder;
    public final ChangePinComponent provider;

    @Override // confirmationapi.ConfirmationDependencies
    public final ConfirmationFlow getConfirmationFlow() {
        return (ConfirmationFlow) AppUtils.checkComponentReturn(this.provider.module.getRemoteConfig());
    }

    @Override // confirmationapi.ConfirmationDependencies
    public final CheckRepository getCheckRepository() {
        return (CheckRepository) AppUtils.checkComponentReturn(this.provider.module.getAnalytics());
    }

    /**
     * Returns the app component's getLogger result cast to ResultFormatterContract; the cast fails
     * if that object does not implement the contract.
     */
    public final ResultFormatterContract getResultFormatter() {
        return (ResultFormatterContract) AppUtils.checkComponentReturn(this.provider.module.getLogger());
    }

    public ChangePinScreenProvider(ChangePinComponent provider, CreditRequestStep1ViewModel holder) {
        this.provider = provider;
        this.holder = holder;
    }

    /**
     * The listener of the result the wizard's current route shows, read on each call: the wizard's result state
     * (a confirmationflow.ConfirmationResultStep); null unless the wizard is on its confirmation result.
     */
    @Override // confirmationapi.ConfirmationDependencies
    public final ConfirmationFinishedListener getResultInfo() {
        ChangePinWizardViewModel viewModel = this.provider.createViewModel();
        ChangePinWizardViewModel.Route route = viewModel.getRoute().getValue();
        Objects.requireNonNull(this.holder);
        // Checking the route first keeps currentState's cast from running on other routes, where
        // the state has another type. On this route currentState still throws if the state is
        // null.
        if (!(route instanceof ChangePinWizardViewModel.Route.ConfirmationResult)) {
            return null;
        }
        return (ConfirmationFinishedListener) ChangePinComponent.currentState(this.provider);
    }

    /** The formatter of the result's message, over the wizard activity's application context. */
    @Override // confirmationapi.ConfirmationDependencies
    public final ConfirmationMessageFormatter getMessageFormatter() {
        Context activity = (Context) AppUtils.checkComponentReturn(this.provider.activityModule.activity);
        return new ConfirmationMessageFormatter(activity.getApplicationContext());
    }
}
