/*
 * Contract for loading a template's bytes by id and mapping them to an optional saved file.
 */
package app.template.upload

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File
import app.livedata.Optional
import util.bytes.ByteHolder

interface TemplateUploader {
    /**
     * Downloads and saves template
     */
    fun upload(templateId: Int, file: File?, filename: String?): SingleMap<ByteHolder, Optional<File>>
}
