package app.credit.documents

import app.credit.documents.CreditDocumentsService.DocumentListResponse
import creditapplication.CreditApplicationWrapper
import ua.o_2

object DocumentInfoMapper : o_2<DocumentListResponse, CreditApplicationWrapper> {
    override fun apply(response: DocumentListResponse): CreditApplicationWrapper {
        // A response without screen throws NullPointerException here. The id may still be null.
        return CreditApplicationWrapper(response.id, response.screen!!.toScreen(null))
    }
}
