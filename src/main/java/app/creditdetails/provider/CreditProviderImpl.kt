/*
 * Each call wraps the api's documents-for-signing Single in a new SingleMap that converts its
 * response through ResponseMapper.
 */
package app.creditdetails.provider

import api.DocumentsForSigningApi
import app.mapping.ResponseMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CreditProviderImpl(val api: DocumentsForSigningApi) : CreditProvider {
    override fun provide(): SingleMap<*, *> {
        return SingleMap(api.getDocumentsForSigning(), ResponseMapper.INSTANCE)
    }
}
