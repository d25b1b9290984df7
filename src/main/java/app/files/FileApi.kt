/*
 * Retrofit endpoints for fetching a document as JSON carrying Base64 data and for streaming any
 * URL's raw body.
 */
package app.files

import okhttp3.ResponseBody
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single

interface FileApi {

    /**
     * Retrofit rejects a null id or documentType at call time with IllegalArgumentException.
     */
    @GET("personal/file/{id}/{documentType}")
    fun getPersonalFile(
        @Path("id") id: String?,
        @Path("documentType") documentType: String?
    ): Single<FileResponse>

    @GET
    @Streaming
    fun downloadUrl(@Url url: String): Single<ResponseBody>

    class FileResponse {
        @SerializedName("data")
        val data: String? = null
    }
}
