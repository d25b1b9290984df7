/*
 * Relays each camera device state event to a list of state callbacks in list order, so several
 * listeners can share one CameraDevice.StateCallback slot.
 */
package app.callbacks2;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;

public final class CameraStateCallbackFanout extends CameraDevice.StateCallback {

    public final ArrayList<CameraDevice.StateCallback> callbacks = new ArrayList<>();

    /**
     * Copies the argument into its own list and drops IgnoredStateCallback entries, so they get no
     * events; later changes to the argument list do not reach the fan-out.
     */
    public CameraStateCallbackFanout(ArrayList<CameraDevice.StateCallback> callbacks) {
        for (CameraDevice.StateCallback callback : callbacks) {
            if (!(callback instanceof IgnoredStateCallback)) {
                this.callbacks.add(callback);
            }
        }
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onOpened(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onError(camera, error);
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onClosed(camera);
        }
    }
}
