/*
 * Retrofit endpoints for driver documents. Create posts a string-map body, while delete and update
 * address one document by the id substituted into the path. Each call completes without returning
 * a body.
 */
package documents

import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable

interface DriverDocumentsApi {

    @POST("personal/drivers/documents")
    fun uploadDriverDocument(@Body document: HashMap<String, String>): Completable

    @DELETE("personal/drivers/documents/{documentId}")
    fun deleteDriverDocument(
            @Path("documentId") documentId: String
    ): Completable

    /**
     * The whole string map is sent as the body for the document named in the path.
     */
    @PUT("personal/drivers/documents/{documentId}")
    fun updateDriverDocument(
            @Path("documentId")
            documentId: String,
            @Body document: HashMap<String, String>
    ): Completable

}
