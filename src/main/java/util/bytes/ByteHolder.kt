/*
 * Keeps the given array itself, so later changes to it show through.
 */
package util.bytes

class ByteHolder(val bytes: ByteArray)
