package camera.control;

import androidx.camera.core.CameraControl;

import java.util.concurrent.Executor;

import app.callbacks2.Command;
import app.callbacks2.CommandTask;

import camera.config.OptionsSnapshot;
import camera.executor.ControlExecutor;
import camera.request.RequestOptions;

import futures.FutureAdapter;

/**
 * Fields are public and are changed by ControlStateUpdater, CaptureResultListener and
 * CallbackDispatcher. Only access to options is guarded by lock.
 */
public final class Camera2ControlState {
    public boolean isActive = false;
    public boolean hasPendingUpdate = false;
    public final Object lock = new Object();
    public final Command session;
    public final Executor executor;
    public RequestOptions.Builder options = new RequestOptions.Builder();
    public FutureAdapter.Completer<Void> pendingCompleter;
    public final CaptureResultListener captureListener;

    public Camera2ControlState(Command session, ControlExecutor executor) {
        this.captureListener = new CaptureResultListener(this);
        this.session = session;
        this.executor = executor;
    }

    /**
     * Tags the options with the pending completer's hash so CaptureResultListener can match the
     * capture result. The tag is written into the builder itself and stays until options is
     * replaced.
     */
    public final RequestOptions buildOptions() {
        synchronized (this.lock) {
            FutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                this.options.mutableOptions.insertOption(RequestOptions.CAPTURE_REQUEST_KEY, Integer.valueOf(completer.hashCode()));
            }
            RequestOptions.Builder builder = this.options;
            return new RequestOptions(OptionsSnapshot.from(builder.mutableOptions));
        }
    }

    /**
     * The new completer is installed first, and then the previous one is cancelled. The update is
     * sent at once when active. Otherwise it is deferred until ControlStateUpdater activates the
     * control.
     */
    public final void updateCompleter(FutureAdapter.Completer<Void> completer) {
        this.hasPendingUpdate = true;
        FutureAdapter.Completer<Void> previous = this.pendingCompleter;
        if (previous == null) {
            previous = null;
        }
        this.pendingCompleter = completer;
        if (this.isActive) {
            Command session = this.session;
            session.executor.execute(new CommandTask(0, session));
            this.hasPendingUpdate = false;
        }
        if (previous != null) {
            previous.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
