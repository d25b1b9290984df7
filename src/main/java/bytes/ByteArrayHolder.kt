/*
 * Wraps a possibly null byte array in a single read-only property.
 */
package bytes

class ByteArrayHolder(val bytes: ByteArray?)
