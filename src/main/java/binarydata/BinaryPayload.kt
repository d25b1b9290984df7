/*
 * Wraps an optional byte array, which may be null.
 */
package binarydata

class BinaryPayload(val data: ByteArray?)
