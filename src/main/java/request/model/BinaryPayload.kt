/*
 * Wraps a byte array and returns that same array, not a copy, from getBytes.
 */
package request.model

class BinaryPayload(bytes: ByteArray) {
    private val bytes: ByteArray = bytes

    fun getBytes(): ByteArray {
        return bytes
    }
}
