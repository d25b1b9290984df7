package barcode.internal;

/**
 * Empty interface with no methods; implementing it adds no behavior.
 */
public interface Marker {}
