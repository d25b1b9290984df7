package barcode.internal;

/**
 * Final class with no members, encoded by ThreeFieldMessageEncoder.
 */
public final class ThreeFieldMessage {}
