/*
 * Holds the state behind one Camera2 control: the options collected so far, the future waiting for
 * them to take effect, and whether the control is active. updateCompleter installs a new pending
 * future and pushes a session update when active. buildOptions tags the options with that future
 * so CaptureResultListener can complete it when a matching capture result arrives.
 * ControlStateUpdater flips isActive and flushes or discards work accordingly.
 */
package camera.control;

import androidx.camera.core.CameraControl;

import java.util.concurrent.Executor;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.impl.OptionsBundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlState {
    public boolean isActive = false;
    public boolean hasPendingUpdate = false;
    public final Object lock = new Object();
    public final Camera2CameraControlImpl session;
    public final Executor executor;
    public Camera2ImplConfig.Builder options = new Camera2ImplConfig.Builder();
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public final CaptureResultListener captureListener;

    public Camera2ControlState(Camera2CameraControlImpl session, Executor executor) {
        this.captureListener = new CaptureResultListener(this);
        this.session = session;
        this.executor = executor;
    }

    public final Camera2ImplConfig buildOptions() {
        synchronized (this.lock) {
            CallbackToFutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                // The completer's hashCode becomes the capture request tag; CaptureResultListener
                // compares it with the tag read back from each result to tell when these options
                // reached the camera.
                this.options.getMutableConfig().insertOption(Camera2ImplConfig.CAPTURE_REQUEST_TAG_OPTION, Integer.valueOf(completer.hashCode()));
            }
            Camera2ImplConfig.Builder builder = this.options;
            return new Camera2ImplConfig(OptionsBundle.from(builder.getMutableConfig()));
        }
    }

    public final void updateCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // The flag is set first and cleared only when the session is updated here, so while
        // inactive it stays true and ControlStateUpdater applies the update on activation.
        this.hasPendingUpdate = true;
        CallbackToFutureAdapter.Completer<Void> previous = this.pendingCompleter;
        if (previous == null) {
            previous = null;
        }
        this.pendingCompleter = completer;
        if (this.isActive) {
            Camera2CameraControlImpl session = this.session;
            session.updateSessionConfig();
            this.hasPendingUpdate = false;
        }
        // The replaced future is failed only after the new one is installed, so its caller learns
        // its options were superseded rather than waiting forever.
        if (previous != null) {
            previous.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
