/*
 * Builds a CreditApplicationWrapper from a document list response, passing null to toScreen; a
 * missing screen throws at the !!.
 */
package app.credit.documents

import app.credit.documents.CreditDocumentsService.DocumentListResponse
import creditapplication.CreditApplicationWrapper
import io.reactivex.rxjava3.functions.Function

object DocumentInfoMapper : Function<DocumentListResponse, CreditApplicationWrapper> {
    override fun apply(response: DocumentListResponse): CreditApplicationWrapper {
        return CreditApplicationWrapper(response.id, response.screen!!.toScreen(null))
    }
}
