package barcode.internal;

import java.util.Arrays;

/**
 * Immutable copy of MutableFields. The casts throw ClassCastException if the stored types differ
 * from the field types.
 */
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
        if (!(obj instanceof OptionSettings)) {
            return false;
        }
        OptionSettings other = (OptionSettings) obj;
        OptionKey otherKey = other.key;
        // The d4.m_2.a(null, null) terms hold slots for values that are always null, so only the
        // five real fields decide equality.
        if (d4.m_2.a(this.key, otherKey) && d4.m_2.a(null, null) && d4.m_2.a(this.flag, other.flag) && d4.m_2.a(null, null)
                && d4.m_2.a(this.value, other.value) && d4.m_2.a(this.firstExtra, other.firstExtra) && d4.m_2.a(this.secondExtra, other.secondExtra)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The array lists the same seven slots, nulls included, in the same order as equals, so
        // equal objects produce equal hash codes.
        return Arrays.hashCode(new Object[]{this.key, null, this.flag, null, this.value, this.firstExtra, this.secondExtra});
    }
}
