/*
 * Future-chain step that ignores the previous stage's input and returns the future from
 * CaptureSession.t called with the stored session, camera device and session configuration, making
 * that future the next stage.
 */
package app.callbacks2;

import android.hardware.camera2.CameraDevice;

public final class CameraSessionFunction implements androidx.camera.core.impl.utils.futures.AsyncFunction {
    public final CaptureSession session;
    public final CameraDevice device;
    public final androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat sessionConfig;

    public CameraSessionFunction(CaptureSession session, CameraDevice device, androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat sessionConfig) {
        this.session = session;
        this.device = device;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object input) {
        return CaptureSession.t(session, device, sessionConfig);
    }
}
