/*
 * Empty final class with no fields, constructors or methods declared.
 */
package barcode.internal;

public final class StubEntry {}
