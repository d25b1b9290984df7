/*
 * Holds a file's raw bytes, which may be null.
 */
package app.document

class FileContent(val bytes: ByteArray?)
