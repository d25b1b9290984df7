/*
 * Retrofit endpoint that fetches the personal documents awaiting signature as a single RxJava
 * result.
 */
package api

import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single
import document.dto.SignedDocument

interface DocumentsForSigningApi {

    @GET("/api/v1/personal/documentsForSigning")
    fun getDocumentsForSigning(): Single<List<SignedDocument>>
}
