package app.changepin2;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.SingleSubject;

import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;

import wizard.PinFlowApi;

/**
 * This runs when a PIN change has succeeded. It reports success to the subject, then moves the
 * wizard on.
 */
public final class ChangePinCompletion implements Action { public final SingleSubject subject;
    public final ChangePinWizardViewModelImpl viewModel;
    public final long resultValue;

    public ChangePinCompletion(SingleSubject singleSubject, ChangePinWizardViewModelImpl changePinWizardViewModelImpl, long resultValue) {
        this.subject = singleSubject;
        this.viewModel = changePinWizardViewModelImpl;
        this.resultValue = resultValue;
    }

    @Override
    public final void run() {
        SingleSubject subject = this.subject;
        ChangePinWizardViewModelImpl viewModel = this.viewModel;
        // The subject is told first, and only then is the wizard's user id set and the next
        // step shown.
        subject.onSuccess(PinFlowApi.PinFlowResult.PinFlowClose.INSTANCE);
        // The next step may read userId, so it is stored before navigate.
        viewModel.setUserId(resultValue);
        viewModel.navigate(viewModel.new EnterPinState());
    }
}
