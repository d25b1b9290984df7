/*
 * Mutable holder whose fields are copied by the OptionSettings and SnapshotFields constructors.
 */
package barcode.internal;

import java.io.Serializable;

public final class MutableFields {
    public OptionKey key;
    public Boolean flag;
    public Object value;
    public Serializable firstExtra;
    public Serializable secondExtra;
}
