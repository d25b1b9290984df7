/*
 * Retrofit endpoints for one document awaiting signing, each keyed by docId in the path. They
 * fetch its details, decline it with no response body, or fetch its PDF as a data response.
 */
package ralsabex

import document.dto.DataResponse
import document.dto.SignedDocument
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
interface DocumentsApi {

    @GET("/api/v1/personal/documentsForSigning/{docId}")
    fun getDocument(
        @Path("docId") docId: Int
    ): io.reactivex.rxjava3.core.Single<SignedDocument>

    @POST("/api/v1/personal/documentsForSigning/{docId}/decline")
    fun declineDocument(
        @Path("docId") docId: Int
    ): io.reactivex.rxjava3.core.Completable

    @GET("/api/v1/personal/documentsForSigning/{docId}/pdf")
    fun getDocumentPdf(
        @Path("docId") docId: Int
    ): io.reactivex.rxjava3.core.Single<DataResponse>

}
