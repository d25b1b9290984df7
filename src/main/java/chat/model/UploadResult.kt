/*
 * Upload outcomes; only Success has successful set to true, and each failure has false.
 */
package chat.model

enum class UploadResult(val successful: Boolean) {
    Success(true),
    FileNotFound(false),
    FileTypeNotSupported(false),
    OtherError(false)
}
