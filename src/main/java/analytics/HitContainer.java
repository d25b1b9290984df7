package analytics;

import money.Money;

import app.model.ApplicationDictionaries;

import java.io.Serializable;

/**
 * A four-value holder. R8 had merged it with Google Analytics' hit container, whose part now stands in
 * MeasurementHitContainer.
 */
public class HitContainer {
    public final Serializable hits;
    public final Object sender;
    public final Object source;
    public final Object tracker;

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
