package util.bytes

/**
 * Wraps the array without copying, so changes to the array show through the holder.
 */
internal class ByteHolder(internal val bytes: ByteArray)
