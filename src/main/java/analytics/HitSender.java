/*
 * Validates that a MeasurementHitContainer and a j4.a_2 component are both non-null; a null
 * argument makes Preconditions throw NullPointerException during construction.
 */
package analytics;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

public final class HitSender {
    /**
     * Hands both arguments to Preconditions.checkNotNull and keeps neither.
     */
    public HitSender(MeasurementHitContainer container, final j4.a_2 component) {
        Preconditions.checkNotNull(container);
        Preconditions.checkNotNull(component);
        new HashMap<>();
        new ArrayList<>();
    }
}
