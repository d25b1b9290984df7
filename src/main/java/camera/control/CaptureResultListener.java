package camera.control;

import android.hardware.camera2.TotalCaptureResult;

import app.callbacks2.Command;

import camera.config.RequestTag;

import futures.FutureAdapter;

public final class CaptureResultListener implements Command.Retry {
    public final Camera2ControlState control;

    public CaptureResultListener(Camera2ControlState control) {
        this.control = control;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        Camera2ControlState state = this.control;
        Object tag;
        Integer tagValue;
        FutureAdapter.Completer<Void> completer;
        // Completes the pending completer only for a result whose request tag holds its hash under
        // "Camera2CameraControl". Untagged results and results from earlier completers leave it
        // pending.
        if (state.pendingCompleter != null && (tag = result.getRequest().getTag()) instanceof RequestTag
                && (tagValue = ((RequestTag) tag).getValue("Camera2CameraControl")) != null
                && tagValue.equals(state.pendingCompleter.hashCode())) {
            completer = state.pendingCompleter;
            // Clearing the field before set means a later matching result cannot complete it a
            // second time.
            state.pendingCompleter = null;
        } else {
            completer = null;
        }
        if (completer != null) {
            completer.set(null);
        }
        // Returns false on every result, including the one that completed.
        return false;
    }

}
