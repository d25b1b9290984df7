/*
 * Wraps a nullable byte array as data.
 */
package app.payload

class Payload(val data: ByteArray?)
