package app.template.upload

import fb.q_2
import java.io.File
import app.livedata.Optional
import util.bytes.ByteHolder

/**
 * The result holds the downloaded bytes and a mapper that produces the saved file.
 */
interface TemplateUploader {
    /**
     * Downloads and saves template
     */
    fun upload(templateId: Int, file: File?, filename: String?): q_2<ByteHolder, Optional<File>>
}
