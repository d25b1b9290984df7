/*
 * Immutable view of a MutableFields object that reads its generic slots as typed values: value as
 * a Long and both extras as Booleans.
 */
package barcode.internal;

public final class SnapshotFields {
    public final Long timestamp;
    public final OptionKey source;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean hidden;

    public SnapshotFields(final MutableFields manager) {
        this.timestamp = (Long) manager.value;
        this.source = manager.key;
        this.enabled = manager.flag;
        // A non-Boolean extra makes these casts throw ClassCastException, while null passes
        // through.
        this.visible = (Boolean) manager.firstExtra;
        this.hidden = (Boolean) manager.secondExtra;
    }
}
