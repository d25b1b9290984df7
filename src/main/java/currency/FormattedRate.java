/*
 * Formatted rate: integer part with a trailing comma, fraction, trend, raw value and date.
 */
package currency;

import org.threeten.bp.LocalDate;

public final class FormattedRate {
    public String integer;
    public String fraction;
    public ConversionType type;
    public double value;
    public LocalDate currency;
}
