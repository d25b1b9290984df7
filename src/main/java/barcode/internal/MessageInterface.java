package barcode.internal;

/**
 * Interface of AbstractBaseMessage; it declares no members.
 */
public interface MessageInterface {}
