package api

import retrofit2.http.GET
import sa.w_2
import documents.DocumentForSigning

interface DocumentsForSigningApi {

    /**
     * Relative to the Retrofit base URL's host, since the leading slash replaces any base path.
     */
    @GET("/api/v1/personal/documentsForSigning")
    fun getDocumentsForSigning(): w_2<List<DocumentForSigning>>
}
