package changepin;

import api.confirm.CheckRepository;
import app.confirmation.events.ConfirmationFlow;
import app.util3.AppUtils;
import confirmation6.Confirmation;
import confirmationapi.ConfirmationDependencies;
import confirmationflow.ResultFormatterContract;
import java.util.Objects;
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
     * The result the wizard's current route shows, read on each call; null unless the wizard is on
     * its confirmation result.
     */
    @Override // confirmationapi.ConfirmationDependencies
    public final Confirmation getResultInfo() {
        ChangePinWizardViewModel.Route route = this.provider.createViewModel().getRoute().getValue();
        Objects.requireNonNull(this.holder);
        return route instanceof ChangePinWizardViewModel.Route.ConfirmationResult
                ? ((ChangePinWizardViewModel.Route.ConfirmationResult) route).getResult()
                : null;
    }
}
