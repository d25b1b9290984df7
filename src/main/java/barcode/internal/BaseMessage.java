package barcode.internal;

/**
 * Base class of AbstractBaseMessage; it declares nothing of its own.
 */
public abstract class BaseMessage {}
