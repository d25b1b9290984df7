/*
 * Wraps a zzbx backend as a MeasurementHitContainer and adds a class-wide pendingHits list.
 */
package analytics;

import com.google.android.gms.internal.gtm.zzbx;

import java.util.ArrayList;
import java.util.HashSet;

public final class TrackingBuffer extends MeasurementHitContainer {
    /**
     * Static, so every TrackingBuffer shares this one list.
     */
    public static ArrayList pendingHits;

    static {
        TrackingBuffer.pendingHits = new ArrayList<Object>();
    }

    public TrackingBuffer(final zzbx backend) {
        super(backend);
        new HashSet<Object>();
    }
}
