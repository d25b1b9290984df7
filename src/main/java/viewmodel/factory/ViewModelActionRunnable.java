/*
 * Runs one of seven cleanup or follow-up steps as an RxJava Action, chosen by an action type given
 * at construction and applied to a target object. Each case casts the target to the type it
 * expects and checks it for null with Kotlin's Intrinsics. A target of the wrong type throws
 * ClassCastException, and a null target throws before any work is done.
 */
package viewmodel.factory;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import app.livedata.LoadState;

import ixdavio.ConfirmInteractor;
import operations.LoadingStatus;
import subscription.SubscriptionController;

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationFinishedViewModelImpl;
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModelImpl;
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsViewModelImpl;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TransferCommand;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl;

public final class ViewModelActionRunnable
        implements io.reactivex.rxjava3.functions.Action {

    /**
     * 0 to 5 pick their own cases; any other value runs the transfer go-back step.
     */
    public final int actionType;

    public final Object target;

    public ViewModelActionRunnable(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.actionType;
        Object obj = this.target;
        switch (type) {
            case 0:
                ConfirmationFinishedViewModelImpl impl0 = (ConfirmationFinishedViewModelImpl) obj;
                Intrinsics.checkNotNullParameter(impl0, "this$0");
                // Clears the sending flag of the confirmation-finished view model.
                impl0.isSending.setValue(Boolean.FALSE);
                break;
            case 1:
                ConfirmInteractor interactor = (ConfirmInteractor) obj;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                interactor.reset();
                break;
            case 2:
                MutableLiveData loadState4 = (MutableLiveData) obj;
                Intrinsics.checkNotNullParameter(loadState4, "$loadState");
                // The target here is the load-state LiveData itself, reset to Idle.
                loadState4.setValue(LoadState.Idle.INSTANCE);
                break;
            case 3:
                CreditInfoViewModelImpl impl = (CreditInfoViewModelImpl) obj;
                Intrinsics.checkNotNullParameter(impl, "this$0");
                // Clears the credit info's download job by setting its value to null.
                impl.getDownloadJob().setValue(null);
                break;
            case 4:
                SubscriptionController impl5 = (SubscriptionController) obj;
                Intrinsics.checkNotNullParameter(impl5, "this$0");
                // Subscribes to the first item only; if the observable completes empty,
                // firstOrError signals an error, which goes to ErrorHandler, while a value goes to
                // ResultHandler.
                io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(impl5.observable.firstOrError(),
                    SubscriptionController.ErrorHandler.INSTANCE, SubscriptionController.ResultHandler.INSTANCE);
                break;
            case 5:
                TabOperationsViewModelImpl impl3 = (TabOperationsViewModelImpl) obj;
                Intrinsics.checkNotNullParameter(impl3, "this$0");
                // Returns the tab operations loading state to None.
                impl3.getLoadingState().setValue(LoadingStatus.None);
                break;
            default:
                TwoPartyTransferViewModelImpl impl10 = (TwoPartyTransferViewModelImpl) obj;
                Intrinsics.checkNotNullParameter(impl10, "this$0");
                // Posts the GoBack command to the transfer view model's effects.
                TransferCommand.GoBack goBack = TransferCommand.GoBack.INSTANCE;
                impl10.getEffects().setValue(goBack);
                break;
        }
    }
}
