/*
 * A null documentId yields FormErrorMessage with the error text; otherwise FormErrorId wraps the
 * returned document id.
 */
package app.credit.documents

import app.credit.documents.CreditDocumentsService.UploadResponse
import app.questions.model.FormError
import io.reactivex.rxjava3.functions.Function

object DocumentUploadMapper : Function<UploadResponse, FormError> {
    override fun apply(response: UploadResponse): FormError =
        if (response.documentId == null) FormError.FormErrorMessage(response.error)
        else FormError.FormErrorId(response.documentId)
}
