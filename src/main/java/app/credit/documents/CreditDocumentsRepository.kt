/*
 * Declares the credit application document operations: read or post the document list as a screen,
 * submit for a ResultState, and upload a file for a FormError. Each result is a Single wrapped in
 * SingleMap.
 */
package app.credit.documents

import com.google.gson.JsonObject
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.questions.model.UploadRequest
import app.questions.model.FormError
import creditapplication.CreditApplicationWrapper
import creditapplication.ResultState
import java.io.UnsupportedEncodingException

interface CreditDocumentsRepository {
    fun getDocumentList(creditApplicationId: String): SingleMap<*, CreditApplicationWrapper>
    fun postDocumentList(creditApplicationId: String, body: JsonObject): SingleMap<*, CreditApplicationWrapper>
    fun submitDocuments(creditApplicationId: String, body: JsonObject): SingleMap<*, ResultState>

    /**
     * The implementation URL-encodes the file name, which is where this exception can come from.
     */
    @Throws(UnsupportedEncodingException::class)
    fun uploadDocument(creditApplicationId: String, request: UploadRequest): SingleMap<*, FormError>
}
