/*
 * Declares an empty final class with no fields or methods.
 */
package app.encoding.proto;

public final class EncoderRegistryD9 {}
