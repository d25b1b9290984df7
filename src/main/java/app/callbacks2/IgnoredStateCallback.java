package app.callbacks2;

import android.hardware.camera2.CameraDevice;

/**
 * A camera state callback that does nothing; CameraStateCallbackFanout leaves such entries out.
 */
public final class IgnoredStateCallback extends CameraDevice.StateCallback {

    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
