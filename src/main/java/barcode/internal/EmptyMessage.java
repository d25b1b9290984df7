package barcode.internal;

/**
 * Final class declaring no fields, constructors or methods at all.
 */
public final class EmptyMessage {}
