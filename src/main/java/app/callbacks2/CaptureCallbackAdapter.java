package app.callbacks2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final x.e_2 callback;

    public CaptureCallbackAdapter(x.e_2 cameraCaptureCallback) {
        // A null callback is rejected up front, so the overrides never check it.
        if (cameraCaptureCallback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = cameraCaptureCallback;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        Object tag = captureRequest.getTag();
        x.y0_2 tagBundle;
        // A non-null tag must be an x.y0_2, which the cast below relies on. A missing tag falls
        // back to x.y0_2.b.
        if (tag != null) {
            u4.c0_2.i(tag instanceof x.y0_2, "The tagBundle object from the CaptureResult is not a TagBundle object.");
            tagBundle = (x.y0_2) tag;
        } else {
            tagBundle = x.y0_2.b;
        }
        c_2 captureResult = new c_2(tagBundle, totalCaptureResult);
        this.callback.b(captureResult);
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // Every failure reports a new u90.a_2. No detail from captureFailure is passed on.
        this.callback.c(new u90.a_2());
    }
}
