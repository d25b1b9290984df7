package app.credit.documents

import app.credit.documents.CreditDocumentsService.DocumentListResponse
import creditapplication.CreditApplicationWrapper
import ua.o_2

object DocumentScreenMapper : o_2<DocumentListResponse, CreditApplicationWrapper> {
    /**
     * Same mapping as DocumentInfoMapper, and a missing screen also throws NullPointerException.
     */
    override fun apply(response: DocumentListResponse) =
        CreditApplicationWrapper(response.id, response.screen!!.toScreen(null))
}
