package barcode.internal;

/**
 * Key of an option set (MutableFields.key, kept by OptionSettings and SnapshotFields); nothing
 * reads anything from it.
 */
public final class OptionKey {}
