package barcode.internal;

/**
 * Final class with no fields, constructors or methods of its own.
 */
public final class EmptyEntry {}
