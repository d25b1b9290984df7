/*
 * Converts a document list response to a CreditApplicationWrapper the same way DocumentInfoMapper
 * does; a null screen throws at the !!.
 */
package app.credit.documents

import app.credit.documents.CreditDocumentsService.DocumentListResponse
import creditapplication.CreditApplicationWrapper
import io.reactivex.rxjava3.functions.Function

object DocumentScreenMapper : Function<DocumentListResponse, CreditApplicationWrapper> {
    override fun apply(response: DocumentListResponse) =
        CreditApplicationWrapper(response.id, response.screen!!.toScreen(null))
}
