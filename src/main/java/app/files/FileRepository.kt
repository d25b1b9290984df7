package app.files

import ad.ResponseBody
import app.files.FileApi.FileResponse
import fb.m_2
import fb.q_2
import java.io.File

/**
 * fetchFile returns the data string; downloadFile targets the given file.
 */
interface FileRepository {
    fun fetchFile(
        id: String,
        documentType: String
    ): q_2<FileResponse, String?>

    fun downloadFile(file: File, url: String): m_2<ResponseBody>
}
