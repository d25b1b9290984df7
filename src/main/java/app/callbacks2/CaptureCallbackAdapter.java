/*
 * Adapts camera2 capture callbacks to the androidx.camera.core.impl.CameraCaptureCallback held in
 * callback. A completed capture is paired with its request's tag bundle in a c_2 and passed to
 * callback.b, and a failure is passed to callback.c.
 */
package app.callbacks2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final androidx.camera.core.impl.CameraCaptureCallback callback;

    public CaptureCallbackAdapter(androidx.camera.core.impl.CameraCaptureCallback cameraCaptureCallback) {
        // Null is rejected at construction so both handlers can use callback without a check.
        if (cameraCaptureCallback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = cameraCaptureCallback;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        Object tag = captureRequest.getTag();
        androidx.camera.core.impl.TagBundle tagBundle;
        // A non-null tag must be an androidx.camera.core.impl.TagBundle, which the cast below relies on. A missing tag falls
        // back to androidx.camera.core.impl.TagBundle.b.
        if (tag != null) {
            dagger.internal.Preconditions.i(tag instanceof androidx.camera.core.impl.TagBundle, "The tagBundle object from the CaptureResult is not a TagBundle object.");
            tagBundle = (androidx.camera.core.impl.TagBundle) tag;
        } else {
            tagBundle = androidx.camera.core.impl.TagBundle.b;
        }
        // The TotalCaptureResult is passed along as given. Only the request's tag is turned into a
        // bundle.
        c_2 captureResult = new c_2(tagBundle, totalCaptureResult);
        // Forwarding happens on whatever thread camera2 calls this method on, since nothing here
        // hands it to another executor.
        this.callback.b(captureResult);
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // Every failure reports a new androidx.camera.core.impl.CameraCaptureFailure. No detail from captureFailure is passed on.
        this.callback.c(new androidx.camera.core.impl.CameraCaptureFailure());
    }
}
