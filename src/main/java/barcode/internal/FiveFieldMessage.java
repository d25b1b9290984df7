package barcode.internal;

/**
 * Final class with no members, encoded by FiveFieldMessageEncoder.
 */
public final class FiveFieldMessage {}
