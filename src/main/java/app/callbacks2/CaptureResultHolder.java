package app.callbacks2;

import android.hardware.camera2.CaptureResult;

/**
 * Immutable pair of a request object and the capture result produced for it.
 */
public final class CaptureResultHolder implements androidx.camera.core.impl.CameraCaptureResult {
    /**
     * The request this result answers; the holder keeps no rule tying the two together.
     */
    public final androidx.camera.core.impl.TagBundle request;
    public final CaptureResult result;

    public CaptureResultHolder(androidx.camera.core.impl.TagBundle request, CaptureResult result) {
        this.request = request;
        this.result = result;
    }
}
