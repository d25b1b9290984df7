/*
 * Dispatches clicks from the QR payment screen's binding by action id: 1 presses back on the
 * hosting activity, 2 toggles the camera torch, 3 opens the image picker, and any other id does
 * nothing. Every branch reaches the fragment through the binding's view model holder. Each branch
 * stops quietly when that holder, the activity, the scanner or the camera is null.
 */
package elrezo;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.idamobile.android.RaldeTo.R;

import androidx.camera.core.Camera;
import kotlin.jvm.internal.Intrinsics;
import app.qrcode.binding.ElreZoBinding;
import app.qrcode.binding.ElreZoBindingImpl;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.QrCodeAction;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;
import app.barcode.BarcodeScanner;
import ui.card.ViewUtils;

public final class QrPaymentClickListener implements View.OnClickListener {
    public final int actionId;
    public final QrPaymentClickListener.ClickHost host;

    /**
     * This is an empty marker type. onClick casts the host to ElreZoBindingImpl, so any other
     * implementation fails with ClassCastException on click.
     */
    public interface ClickHost {
    }

    public QrPaymentClickListener(QrPaymentClickListener.ClickHost clickHost, int i) {
        this.host = clickHost;
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens before the switch, so even an unknown action id needs a host of that
        // class.
        ElreZoBinding binding = (ElreZoBindingImpl) this.host;
        switch (this.actionId) {
            case 1:
                ElreZoFragment.ButtonStateHolder buttonStateHolder = binding.getViewModel();
                if (buttonStateHolder != null) {
                    ComponentActivity activity = buttonStateHolder.fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                return;
            case 2:
                ElreZoFragment.ButtonStateHolder buttonStateHolder2 = binding.getViewModel();
                if (buttonStateHolder2 != null) {
                    BarcodeScanner barcodeScanner = buttonStateHolder2.fragment.qrCodeAnalyzer;
                    if (barcodeScanner != null) {
                        Camera camera = barcodeScanner.getCamera();
                        // The torch is touched only when the camera reports a flash unit;
                        // otherwise the click has no effect.
                        if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                            // Torch state 1 means the torch is on, so switch it off; otherwise switch it on.
                            Integer num = (Integer) camera.getCameraInfo().getTorchState().getValue();
                            // A null torch state counts as off, so the click turns the torch on;
                            // only state 1 turns it off.
                            if (num != null && num.intValue() == 1) {
                                camera.getCameraControl().enableTorch(false);
                            } else {
                                camera.getCameraControl().enableTorch(true);
                            }
                        }
                    }
                }
                return;
            case 3:
                ElreZoFragment.ButtonStateHolder buttonStateHolder4 = binding.getViewModel();
                if (buttonStateHolder4 != null) {
                    ElreZoFragment elreZoFragment = buttonStateHolder4.fragment;
                    // The picker opens only while the latest effect is QrCodeAction.Shown. In any
                    // other state, including a null effect, the click is ignored and no event is
                    // sent.
                    if (elreZoFragment.getViewModel().observeEffects().getValue() instanceof QrCodeAction.Shown) {
                        // Let the user pick an image from the gallery.
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setType("image/*");
                        elreZoFragment.activityLauncher.launch(intent);
                        String string = elreZoFragment.getString(R.string.appmetrica_screen_qr_code);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appmetrica_screen_qr_code)");
                        ViewUtils.sendEvent(elreZoFragment, string, elreZoFragment.getString(R.string.appmetrica_event_qr_code_choose_pic_from_gallery), 4);
                    }
                }
                return;
            default:
                return;
        }
    }
}
