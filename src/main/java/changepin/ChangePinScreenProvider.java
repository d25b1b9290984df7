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

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ButtonListener;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel;

/**
 * Exposes the result step's dependencies from the shared ChangePinComponent.
 */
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

    public final ResultFormatterContract getResultFormatter() {
        return (ResultFormatterContract) AppUtils.checkComponentReturn(this.provider.module.getLogger());
    }

    public ChangePinScreenProvider(ChangePinComponent provider, CreditRequestStep1ViewModel holder) {
        this.provider = provider;
        this.holder = holder;
    }

    /**
     * The buttons' listener of the result the wizard's current route shows (the result screen's view
     * model takes a ButtonListener), read on each call; null unless the wizard is on its confirmation
     * result, where a back press, dismiss, cancel and the error action end the wizard (its back()
     * finishes it on that route) and retry starts it over.
     */
    @Override // confirmationapi.ConfirmationDependencies
    public final ConfirmationFinishedListener getResultInfo() {
        ChangePinWizardViewModel viewModel = this.provider.createViewModel();
        ChangePinWizardViewModel.Route route = viewModel.getRoute().getValue();
        Objects.requireNonNull(this.holder);
        if (!(route instanceof ChangePinWizardViewModel.Route.ConfirmationResult)) {
            return null;
        }
        return new ButtonListener() {
            private boolean enabled = true;

            @Override
            public boolean isEnabled() {
                return enabled;
            }

            @Override
            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            @Override
            public void showStepTwo() {
            }

            @Override
            public void showStepOne() {
            }

            @Override
            public void dismiss() {
                viewModel.back();
            }

            @Override
            public void emitErrorAction() {
                viewModel.back();
            }

            @Override
            public void cancel() {
                viewModel.back();
            }

            @Override
            public void retry() {
                viewModel.reset();
            }

            @Override
            public boolean onBack() {
                viewModel.back();
                return true;
            }
        };
    }

    /** The formatter of the result's message, over the wizard activity's application context. */
    @Override // confirmationapi.ConfirmationDependencies
    public final ConfirmationMessageFormatter getMessageFormatter() {
        Context activity = (Context) AppUtils.checkComponentReturn(this.provider.activityModule.activity);
        return new ConfirmationMessageFormatter(activity.getApplicationContext());
    }
}
