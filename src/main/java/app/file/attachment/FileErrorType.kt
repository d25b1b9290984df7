/*
 * Lists three error kinds: unsupported file type, send failure and open failure.
 */
package app.file.attachment

enum class FileErrorType {
    UnsupportedFileType,
    FileSendError,
    FileOpenError,
}
