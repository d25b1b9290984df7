package app.changepin2;

import actions.TaskRunnable;

import changepin.PinChangeEvent;

import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;

import subjects.ResultSubject;

/**
 * This runs when a PIN change has succeeded. It reports success to the subject, then moves the
 * wizard on.
 */
public final class ChangePinCompletion implements TaskRunnable { public final ResultSubject subject;
    public final ChangePinWizardViewModelImpl viewModel;
    public final long resultValue;

    public ChangePinCompletion(ResultSubject singleSubject, ChangePinWizardViewModelImpl changePinWizardViewModelImpl, long resultValue) {
        this.subject = singleSubject;
        this.viewModel = changePinWizardViewModelImpl;
        this.resultValue = resultValue;
    }

    @Override
    public final void run() {
        ResultSubject subject = this.subject;
        ChangePinWizardViewModelImpl viewModel = this.viewModel;
        // The subject is told first, and only then is the wizard's result value set and the next
        // step shown.
        subject.onSuccess(PinChangeEvent.Completed.Success.INSTANCE);
        // The next step may read resultValue, so it is stored before showStep.
        viewModel.resultValue = resultValue;
        viewModel.showStep(viewModel.new NextStep());
    }
}
