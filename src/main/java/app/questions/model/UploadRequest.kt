package app.questions.model

import java.io.File

/**
 * A local file to upload: its content type and file name (either may be missing) and the form
 * cell it belongs to.
 */
class UploadRequest(
    val file: File,
    val contentType: String?,
    val fileName: String?,
    val cellId: String
)
