package barcode.internal;

/**
 * Final class with no members beyond those inherited from Object.
 */
public final class EmptyRecord {}
