/*
 * Watches capture results and completes the pending future of a Camera2ControlState once a result
 * carries that future's tag.
 */
package camera.control;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import androidx.camera.core.impl.TagBundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final Camera2ControlState control;

    public CaptureResultListener(Camera2ControlState control) {
        this.control = control;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        Camera2ControlState state = this.control;
        Object tag;
        Integer tagValue;
        CallbackToFutureAdapter.Completer<Void> completer;
        // A match needs a pending completer, a TagBundle request tag and its
        // "Camera2CameraControl" entry equal to the completer's hashCode, as written by
        // buildOptions; with hashCode 42, only a result tagged 42 completes it.
        if (state.pendingCompleter != null && (tag = result.getRequest().getTag()) instanceof TagBundle
                && (tagValue = (Integer) ((TagBundle) tag).getTag("Camera2CameraControl")) != null
                && tagValue.equals(state.pendingCompleter.hashCode())) {
            completer = state.pendingCompleter;
            // Clearing the field before completing means later results with the same tag match
            // nothing.
            state.pendingCompleter = null;
        } else {
            completer = null;
        }
        if (completer != null) {
            completer.set(null);
        }
        return false;
    }

}
