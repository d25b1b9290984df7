/*
 * Declares the Retrofit endpoints for credit application documents, each keyed by the application
 * id in the path, along with the Gson response classes they return. Reading and posting the list
 * share one path and one response type, while submit and the multipart upload have their own
 * responses, which the mapper objects turn into domain values.
 */
package app.credit.documents

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import app.drarotia.dto.DraroTiaLegacyDto

interface CreditDocumentsService {
    @GET("personal/credits/applicationstatus/{id}/documentlist")
    fun getDocumentList(@Path("id") creditApplicationId: String): Single<DocumentListResponse>

    @POST("personal/credits/applicationstatus/{id}/documentlist")
    fun postDocumentList(@Path("id") creditApplicationId: String, @Body body: JsonObject): Single<DocumentListResponse>

    @POST("personal/credits/applicationstatus/{id}/documentsubmit")
    fun submitDocuments(@Path("id") applicationId: String, @Body body: JsonObject): Single<SubmitResponse>

    @Multipart
    @POST("personal/credits/applicationstatus/{id}/documentupload")
    fun uploadDocument(@Path("id") applicationId: String, @Query("cellId") cellId: String, @Part file: MultipartBody.Part): Single<UploadResponse>

    /**
     * Gson fills these fields; when a key is absent, success stays false and the strings stay
     * null.
     */
    class SubmitResponse {
        @SerializedName("isSuccess")
        val success: Boolean = false

        @SerializedName("title")
        val title: String? = null

        @SerializedName("text")
        val text: String? = null
    }

    class DocumentListResponse {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("screen")
        val screen: DraroTiaLegacyDto? = null
    }

    /**
     * DocumentUploadMapper treats a null documentId as failure and reads error in that case.
     */
    class UploadResponse {
        @SerializedName("documentId")
        val documentId: String? = null

        @SerializedName("error")
        val error: String? = null
    }
}
