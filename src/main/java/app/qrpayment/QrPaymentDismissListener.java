package app.qrpayment;

import android.content.DialogInterface;

import app.util2.j_2;

import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeAction;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;

/**
 * Dialog dismiss handler for ElreZoFragment. Android calls it on every dismissal, cancel
 * included, so QrCodeAction.Shown is reported however the dialog closes.
 */
public final class QrPaymentDismissListener implements DialogInterface.OnDismissListener {
    public final ElreZoFragment fragment;

    public QrPaymentDismissListener(ElreZoFragment elreZoFragment) {
        this.fragment = elreZoFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = ElreZoFragment.CAMERA_PERMISSION_REQUEST;
        ElreZoFragment elreZoFragment = this.fragment;
        j_2.i(elreZoFragment, "this$0");
        elreZoFragment.getViewModel().getActions().l(QrCodeAction.Shown.INSTANCE);
    }
}
