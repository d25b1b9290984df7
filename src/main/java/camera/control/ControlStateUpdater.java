/*
 * Runnable that switches a Camera2ControlState between active and inactive. Activating applies a
 * session update that was deferred while inactive; deactivating drops the collected options and
 * fails the pending future.
 */
package camera.control;

import androidx.camera.core.CameraControl;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import androidx.camera.camera2.impl.Camera2ImplConfig;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlStateUpdater implements Runnable {
    public final Camera2ControlState control;
    public final boolean enabled;

    public ControlStateUpdater(Camera2ControlState control, boolean enabled) {
        this.control = control;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Camera2ControlState state = this.control;
        // Running with the value already held does nothing, so repeated activation does not update
        // the session twice.
        if (state.isActive != this.enabled) {
            state.isActive = this.enabled;
            if (this.enabled) {
                if (state.hasPendingUpdate) {
                    Camera2CameraControlImpl session = state.session;
                    session.updateSessionConfig();
                    state.hasPendingUpdate = false;
                }
            } else {
                synchronized (state.lock) {
                    // The reset happens under the lock because buildOptions reads the options
                    // under the same lock.
                    state.options = new Camera2ImplConfig.Builder();
                }
                // The pending caller receives OperationCanceledException, and the field is cleared
                // so CaptureResultListener no longer matches it.
                CallbackToFutureAdapter.Completer<Void> completer = state.pendingCompleter;
                if (completer != null) {
                    completer.setException(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                    state.pendingCompleter = null;
                }
            }
        }
    }

}
