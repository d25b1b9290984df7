/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package app.conversion.ui;

public interface ConversionMarker {
}
