/*
 * Dialog cancel handler whose action depends on type: 0 tells a ConfirmationByCodeFragment's view
 * model that the dialog closed, and any other value calls cancel on a
 * CreditRequestStep2ViewModel.Cancellable target.
 */
package app.confirmation.bycode;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment;
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2ViewModel;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object target;

    public FragmentCancelListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Matches type 0 of FragmentDialogClickListener, so the confirmation dialog ends
                // the same way whether it is cancelled or closed with a button.
                ConfirmationByCodeFragment confirmationByCodeFragment = (ConfirmationByCodeFragment) obj;
                int i2 = ConfirmationByCodeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(confirmationByCodeFragment, "this$0");
                confirmationByCodeFragment.getViewModel().onDialogClosed();
                return;
            default:
                ((CreditRequestStep2ViewModel.Cancellable) obj).cancel();
                return;
        }
    }
}
