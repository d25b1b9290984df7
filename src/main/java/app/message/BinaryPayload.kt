/*
 * Wraps a nullable byte array as a single message payload.
 */
package app.message

class BinaryPayload(val data: ByteArray?)
