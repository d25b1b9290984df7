/*
 * Builds minus on top of plus for Temporal subclasses.
 */
package app.temporal;

import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalUnit;

public abstract class AbstractTemporalAmount extends AbstractTemporalAccessor implements Temporal {

    @Override
    public Temporal minus(long amountToSubtract, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that case is split into
        // plus(MAX_VALUE) followed by plus(1).
        return  amountToSubtract == Long.MIN_VALUE ? this.plus(Long.MAX_VALUE, unit).plus(1, unit) : this.plus(-amountToSubtract, unit);
    }
}
