package app.files

import ad.ResponseBody
import app.files.FileApi.FileResponse
import fb.m_2
import fb.q_2
import java.io.File

class FileRepositoryImpl(private val api: FileApi) : FileRepository {

    /**
     * The raw response is mapped to its data string by DataExtractor.
     */
    override fun fetchFile(id: String, documentType: String): q_2<FileResponse, String?> =
        q_2(api.getPersonalFile(id, documentType), DataExtractor)

    /**
     * The body is handed to DownloadBodyMapper together with the target file.
     */
    override fun downloadFile(file: File, url: String): m_2<ResponseBody> =
        m_2(api.downloadUrl(url), DownloadBodyMapper(file))
}
