package upload

import java.io.File

/**
 * The chat picker's upload request, which names the file before its content type; it is the
 * app's [app.questions.model.UploadRequest], whose constructor takes them the other way round.
 */
fun UploadRequest(file: File, fileName: String?, contentType: String?, cellId: String) =
    app.questions.model.UploadRequest(file, contentType, fileName, cellId)
