/*
 * Immutable value built from a MutableFields object, with equality and hashing over its five
 * fields. The constructor casts value to DetailMessage and both extras to ValueList. A
 * MutableFields holding other types therefore fails with ClassCastException, while nulls pass
 * through.
 */
package barcode.internal;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class OptionSettings {
    public final OptionKey key;
    public final Boolean flag;
    public final DetailMessage value;
    public final ValueList firstExtra;
    public final ValueList secondExtra;

    public OptionSettings(final MutableFields manager) {
        this.key = manager.key;
        this.flag = manager.flag;
        this.value = (DetailMessage) manager.value;
        this.firstExtra = (ValueList) manager.firstExtra;
        this.secondExtra = (ValueList) manager.secondExtra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof OptionSettings)) {
            return false;
        }
        OptionSettings other = (OptionSettings) obj;
        OptionKey otherKey = other.key;
        // The Objects.equal(null, null) terms hold slots for values that are always null, so only the
        // five real fields decide equality.
        if (Objects.equal(this.key, otherKey) && Objects.equal(null, null) && Objects.equal(this.flag, other.flag) && Objects.equal(null, null)
                && Objects.equal(this.value, other.value) && Objects.equal(this.firstExtra, other.firstExtra) && Objects.equal(this.secondExtra, other.secondExtra)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven slots that equals compares, in the same order, so equal objects
        // always give equal hashes.
        return Arrays.hashCode(new Object[]{this.key, null, this.flag, null, this.value, this.firstExtra, this.secondExtra});
    }
}
