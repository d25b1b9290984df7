package changepin;

import app.util3.AppUtils;
import confirmationflow.ChangePinFlowComponent;
import confirmationflow.CheckRepositoryContract;
import confirmationflow.ConfirmationFlowContract;
import confirmationflow.ResultFormatterContract;
import confirmationflow.ResultStateHolder;
import java.util.Objects;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;

/**
 * Exposes the result step's dependencies from the shared ChangePinComponent.
 */
public final class ChangePinScreenProvider implements ChangePinFlowComponent {
    public final CreditRequestStep1ViewModel holder;
    public final ChangePinComponent provider;

    @Override // confirmationflow.ChangePinFlowComponent
    public final ConfirmationFlowContract getConfirmationFlow() {
        return (ConfirmationFlowContract) AppUtils.checkComponentReturn(this.provider.module.getRemoteConfig());
    }

    @Override // confirmationflow.ChangePinFlowComponent
    public final CheckRepositoryContract getCheckRepository() {
        return (CheckRepositoryContract) AppUtils.checkComponentReturn(this.provider.module.getAnalytics());
    }

    @Override // confirmationflow.ChangePinFlowComponent
    public final ResultFormatterContract getResultFormatter() {
        return (ResultFormatterContract) AppUtils.checkComponentReturn(this.provider.module.getNavigator());
    }

    public ChangePinScreenProvider(ChangePinComponent provider, CreditRequestStep1ViewModel holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override // confirmationflow.ChangePinFlowComponent
    public final ResultStateHolder getResultState() {
        ChangePinWizardViewModelImpl.State state = ChangePinComponent.currentState(this.provider);
        Objects.requireNonNull(this.holder);
        return (ChangePinWizardViewModelImpl.ResultState) state;
    }
}
