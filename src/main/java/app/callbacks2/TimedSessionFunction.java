/*
 * Future-chain step that ignores its input and returns CaptureSession.s called with the stored
 * session, surface list and timeout.
 */
package app.callbacks2;

import java.util.ArrayList;
import java.util.List;

public final class TimedSessionFunction implements androidx.camera.core.impl.utils.futures.AsyncFunction {
    public final CaptureSession session;
    public final List surfaces;
    public final long timeoutMs;

    public TimedSessionFunction(CaptureSession session, ArrayList surfaces) {
        this.session = session;
        this.surfaces = surfaces;
        // Fixed here; every instance uses 5000 ms.
        timeoutMs = 5000L;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object input) {
        return CaptureSession.s(session, surfaces, timeoutMs);
    }
}
