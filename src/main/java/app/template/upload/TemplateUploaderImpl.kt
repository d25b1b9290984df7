/*
 * Loads the template's bytes from ProductSource by id, applies ioMainSingle, and maps the result
 * through UploadResultMapper, which writes the bytes to disk.
 */
package app.template.upload

import app.torsafen.ioMainSingle
import app.livedata.Optional
import app.product.source.ProductSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File
import util.bytes.ByteHolder

/**
 * Downloads and saves templates
 */

class TemplateUploaderImpl(
    private val repository: ProductSource
) : TemplateUploader {
    override fun upload(templateId: Int, file: File?, filename: String?): SingleMap<ByteHolder, Optional<File>> {
        val single  = repository.loadProduct(templateId).ioMainSingle()
        val mapper = UploadResultMapper(file, filename)
        // Nothing loads or writes until the returned SingleMap is subscribed.
        return SingleMap(single, mapper)
    }
}
