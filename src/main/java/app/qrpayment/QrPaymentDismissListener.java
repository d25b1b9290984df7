package app.qrpayment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(elreZoFragment, "this$0");
        elreZoFragment.getViewModel().observeEffects().setValue(QrCodeAction.Shown.INSTANCE);
    }
}
