package app.callbacks2;

import android.hardware.camera2.CaptureResult;

/**
 * Immutable pair of a request object and the capture result produced for it.
 */
public final class CaptureResultHolder implements x.g_2 {
    /**
     * The request this result answers; the holder keeps no rule tying the two together.
     */
    public final x.y0_2 request;
    public final CaptureResult result;

    public CaptureResultHolder(x.y0_2 request, CaptureResult result) {
        this.request = request;
        this.result = result;
    }
}
