package barcode.internal;

/**
 * Value of an option set, as OptionSettings reads it from MutableFields.value; nothing reads
 * anything from it.
 */
public final class DetailMessage {}
