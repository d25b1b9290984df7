/*
 * Implements the document repository on the Retrofit service: each call forwards its arguments to
 * CreditDocumentsService and wraps the returned Single in a SingleMap with the matching mapper
 * object. An upload first builds a multipart part from the request file.
 */
package app.credit.documents

import app.credit.documents.CreditDocumentsService
import app.questions.model.FormError
import app.questions.model.UploadRequest
import creditapplication.CreditApplicationWrapper
import creditapplication.ResultState
import com.google.gson.JsonObject
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class CreditDocumentsRepositoryImpl(val api: CreditDocumentsService) : CreditDocumentsRepository {
    override fun getDocumentList(creditApplicationId: String): SingleMap<*, CreditApplicationWrapper> = SingleMap(
        api.getDocumentList(creditApplicationId),
        DocumentInfoMapper
    )

    override fun postDocumentList(creditApplicationId: String, body: JsonObject): SingleMap<*, CreditApplicationWrapper> = SingleMap(
        api.postDocumentList(creditApplicationId, body),
        DocumentScreenMapper
    )

    override fun submitDocuments(creditApplicationId: String, body: JsonObject): SingleMap<*, ResultState> = SingleMap(
        api.submitDocuments(creditApplicationId, body),
        DocumentResultMapper
    )

    @Throws(UnsupportedEncodingException::class)
    override fun uploadDocument(creditApplicationId: String, request: UploadRequest): SingleMap<*, FormError> {
        val file = request.file
        // A null fileName falls back to the file's own name.
        val fileName = request.fileName ?: file.name
        // Spaces become '+', so "my scan.pdf" is sent as "my+scan.pdf".
        val encodedFileName = URLEncoder.encode(fileName, "utf-8")
        // A null or unparseable content type falls back to multipart/form-data, because
        // toMediaTypeOrNull returns null instead of throwing.
        val mediaType = request.contentType?.toMediaTypeOrNull() ?: "multipart/form-data".toMediaTypeOrNull()
        val body = file.asRequestBody(mediaType)
        // The part goes under the form field name "document".
        val part = MultipartBody.Part.createFormData("document", encodedFileName, body)
        // cellId travels as a query parameter next to the multipart part.
        val packet = api.uploadDocument(creditApplicationId, request.cellId, part)
        return SingleMap(packet, DocumentUploadMapper)
    }
}
