/*
 * Fetches version information with a GET to update/version, and Gson fills each VersionInfo field
 * from the JSON key of the same name.
 */
package app.update

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface UpdateApi {

    @GET("update/version")
    fun getVersionInfo(): Single<VersionInfo>

    /**
     * Every field is nullable and stays null when its key is missing, so callers must check each
     * one, including updateUri and storeAppUri.
     */
    class VersionInfo {

        @SerializedName("title")
        val title: String? = null

        @SerializedName("description")
        val description: String? = null

        @SerializedName("importance")
        val importance: String? = null

        @SerializedName("updateTitle")
        val updateTitle: String? = null

        @SerializedName("cancelTitle")
        val cancelTitle: String? = null

        @SerializedName("appId")
        val appId: String? = null

        @SerializedName("updateUri")
        val updateUri: String? = null

        @SerializedName("storeAppUri")
        val storeAppUri: String? = null
    }
}
