package analytics;

import com.google.android.gms.internal.gtm.zzbx;

import com.google.android.gms.common.internal.Preconditions;

import money.Money;

import app.model.ApplicationDictionaries;

import java.io.Serializable;
import java.util.ArrayList;

public class HitContainer {
    public final Serializable hits;
    public final Object sender;
    public final Object source;
    public final Object tracker;

    /**
     * tracker keeps the backend's client, hits starts as an empty list, and source keeps the
     * backend.
     */
    public HitContainer(final zzbx backend) {
        final MeasurementClient client = backend.zzd();
        final j4.a_2 component = backend.zzr();
        Preconditions.checkNotNull(client);
        this.tracker = client;
        this.hits = new ArrayList();
        // The sender receives this object before source is assigned.
        this.sender = new HitSender(HitContainer.this, component);
        this.source = backend;
    }

    /**
     * Arguments land in tracker, sender, hits and source by position, not by matching names.
     */
    public HitContainer(Money hits, Money source, String tracker, String sender) {
        this.tracker = hits;
        this.sender = source;
        this.hits = tracker;
        this.source = sender;
    }

    public HitContainer(String hits, String source, ApplicationDictionaries tracker, String sender) {
        this.tracker = hits;
        this.sender = source;
        this.hits = tracker;
        this.source = sender;
    }
}
