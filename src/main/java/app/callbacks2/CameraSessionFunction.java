package app.callbacks2;

import android.hardware.camera2.CameraDevice;

public final class CameraSessionFunction implements a0.a_2 {
    public final CaptureSession session;
    public final CameraDevice device;
    public final s.g_2 sessionConfig;

    public CameraSessionFunction(CaptureSession session, CameraDevice device, s.g_2 sessionConfig) {
        this.session = session;
        this.device = device;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public z6.a_2 apply(Object input) {
        // The input is ignored; the session, device and config given at construction decide the
        // result.
        return CaptureSession.t(session, device, sessionConfig);
    }
}
