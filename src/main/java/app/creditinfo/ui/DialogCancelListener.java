/*
 * Cancel listener with two roles, picked by kind: kind 0 cancels a
 * CreditPaymentsScreen.Cancelable, and any other kind pops the navigation back stack of a
 * RegistrationConfirmFragment so that cancelling leaves that screen.
 */
package app.creditinfo.ui;

import android.content.DialogInterface;

import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditPaymentsScreen;
import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        // The target must match the kind, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                ((CreditPaymentsScreen.Cancelable) obj).cancel();
                return;
            default:
                RegistrationConfirmFragment registrationConfirmFragment = (RegistrationConfirmFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationConfirmFragment, "this$0");
                // Runs whenever the dialog is cancelled, for example by the back key; the
                // popBackStack result is ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController(registrationConfirmFragment).popBackStack();
                return;
        }
    }
}
