/*
 * Gathers a hit container's parts from one backend: the backend's client becomes the tracker, an
 * empty list holds hits, and a HitSender is built over this container and the backend's component.
 */
package analytics;

import com.google.android.gms.internal.gtm.zzbx;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Google Analytics' hit container (moved aside from HitContainer, with which R8 had merged it).
 */
public class MeasurementHitContainer {
    public final Serializable hits;
    public final Object sender;
    public final Object source;
    public final Object tracker;

    public MeasurementHitContainer(final zzbx backend) {
        final MeasurementClient client = backend.zzd();
        final j4.a_2 component = backend.zzr();
        // Throws NullPointerException on a null client before anything is stored.
        Preconditions.checkNotNull(client);
        this.tracker = client;
        this.hits = new ArrayList();
        // Hands over this container while it is still being built; tracker and hits are already
        // set by then.
        this.sender = new HitSender(MeasurementHitContainer.this, component);
        this.source = backend;
    }
}
