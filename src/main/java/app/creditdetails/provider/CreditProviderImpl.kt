package app.creditdetails.provider

import api.DocumentsForSigningApi
import app.mapping.ResponseMapper
import fb.q_2

class CreditProviderImpl(val api: DocumentsForSigningApi) : CreditProvider {
    override fun provide(): q_2<*, *> {
        // Pairs the documents-for-signing call with ResponseMapper so callers receive mapped
        // results.
        return q_2(api.getDocumentsForSigning(), ResponseMapper.INSTANCE)
    }
}
