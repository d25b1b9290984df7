package app.credit.documents

import com.google.gson.JsonObject
import fb.q_2
import app.questions.model.UploadRequest
import app.questions.model.FormError
import java.io.UnsupportedEncodingException

interface CreditDocumentsRepository {
    fun getDocumentList(creditApplicationId: String): q_2<*, CreditApplicationWrapper>
    fun postDocumentList(creditApplicationId: String, body: JsonObject): q_2<*, CreditApplicationWrapper>
    fun submitDocuments(creditApplicationId: String, body: JsonObject): q_2<*, ResultState>

    /**
     * Declared because the implementation URL-encodes the file name with a named charset, which
     * can throw this exception.
     */
    @Throws(UnsupportedEncodingException::class)
    fun uploadDocument(creditApplicationId: String, request: UploadRequest): q_2<*, FormError>
}
