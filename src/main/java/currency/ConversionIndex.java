/*
 * Mutable holder for a single integer index.
 */
package currency;

public final class ConversionIndex {
    public int index;
}
