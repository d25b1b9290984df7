/*
 * Runs one of five actions on a captured object as an RxJava Action, chosen by an integer kind.
 * Kind 0 sets an entry container's loading state to false. Kind 1 stops the code screen's
 * countdown and resets its controls. Kinds 2 and 3 clear a boolean flag on their targets. Any
 * other kind starts a credit application list load.
 */
package app.entry.di;

import io.reactivex.rxjava3.disposables.Disposable;
import subscriptions.ResultSubscriber;
import io.reactivex.rxjava3.functions.Action;
import credit.application.CreditApplicationSourceImpl;
import credit.application.CreditApplicationSourceImpl.NoOpErrorHandler;
import credit.application.CreditApplicationSourceImpl.NoOpListHandler;
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl;
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeViewModelImpl;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OpDetsBottomDialogViewModelImpl;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainViewModelImpl;

/* Shared callback for several view models; kind selects which target is handled. */
public final class ViewModelResetTask implements Action {
    /**
     * Selects the branch in run(). Only 0 to 3 have their own cases; every other value, negative
     * ones included, falls through to the credit-list load.
     */
    public final int kind;
    /**
     * Cast in run() to the type the kind expects. A mismatched type throws ClassCastException, and
     * a null target throws NullPointerException in every branch.
     */
    public final Object target;

    public ViewModelResetTask(int position, Object obj) {
        this.kind = position;
        this.target = obj;
    }

    /** The code screen's countdown reset (kind 1), as its view model creates it. */
    public ViewModelResetTask(ConfirmationByCodeViewModelImpl viewModel) {
        this(1, viewModel);
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                EntryContainerViewModelImpl entryContainerViewModelImpl = (EntryContainerViewModelImpl) obj;
                entryContainerViewModelImpl.getLoadingState().setValue(Boolean.FALSE);
                return;
            case 1:
                ConfirmationByCodeViewModelImpl confirmationByCodeViewModelImpl = (ConfirmationByCodeViewModelImpl) obj;
                Disposable disposable = confirmationByCodeViewModelImpl.timerDisposable;
                // A null timer is skipped. The field is nulled afterwards, so running the task
                // twice disposes the timer only once.
                if (disposable != null) {
                    disposable.dispose();
                }
                confirmationByCodeViewModelImpl.timerDisposable = null;
                // After the reset no countdown shows, sending is off, and the confirm button and the
                // resend button's text (both set true nowhere else) are enabled.
                confirmationByCodeViewModelImpl.getRemainingSeconds().setValue(null);
                Boolean bool = Boolean.FALSE;
                confirmationByCodeViewModelImpl.getCanSend().setValue(bool);
                Boolean bool2 = Boolean.TRUE;
                confirmationByCodeViewModelImpl.getConfirmButtonEnabled().setValue(bool2);
                confirmationByCodeViewModelImpl.getResendButtonText().setValue(bool2);
                return;
            case 2:
                OpDetsBottomDialogViewModelImpl opDetsBottomDialogViewModelImpl = (OpDetsBottomDialogViewModelImpl) obj;
                opDetsBottomDialogViewModelImpl.started = false;
                return;
            case 3:
                SbpMainViewModelImpl sbpMainViewModelImpl = (SbpMainViewModelImpl) obj;
                sbpMainViewModelImpl.transferInProgress = false;
                return;
            default:
                CreditApplicationSourceImpl creditApplicationSourceImpl = (CreditApplicationSourceImpl) obj;
                // Subscribes to the list interactor's load, passing the nested error handler first
                // and the list handler second.
                ResultSubscriber.subscribe(creditApplicationSourceImpl.listInteractor.load(), NoOpErrorHandler.INSTANCE, NoOpListHandler.INSTANCE);
                return;
        }
    }
}
