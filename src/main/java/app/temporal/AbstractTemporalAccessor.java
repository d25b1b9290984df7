/*
 * Default TemporalAccessor behaviour for subclasses that supply isSupported and getLong. range
 * checks support for a ChronoField, query answers null for the zone, chronology and precision
 * queries, and get validates the long value against the range.
 */
package app.temporal;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;

public abstract class AbstractTemporalAccessor implements TemporalAccessor {

    @Override
    public ValueRange range(TemporalField temporalField) {
        // A field that is not a ChronoField computes its own range against this object. A
        // supported ChronoField gets its full fixed range, not one narrowed by this object's
        // values.
        if (!(temporalField instanceof ChronoField)) {
            return temporalField.rangeRefinedBy(this);
        } else {
            if (!this.isSupported(temporalField)) {
                throw new UnsupportedTemporalTypeException("Unsupported field: " + temporalField);
            } else {
                return temporalField.range();
            }
        }
    }

    @Override
    public <R> R query(TemporalQuery<R> query) {
        if (query != TemporalQueries.zoneId() && query != TemporalQueries.chronology() && query != TemporalQueries.precision()) {
            return query.queryFrom(this);
        } else {
            return null;
        }
    }

    @Override
    public int get(TemporalField field) {
        // checkValidIntValue throws a DateTimeException when the value lies outside the range or
        // does not fit in an int.
        return this.range(field).checkValidIntValue(this.getLong(field), field);
    }
}
