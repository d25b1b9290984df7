/*
 * Retrofit endpoint that sets a credit's pseudonym with a PUT; the body is one JSON field,
 * pseudonym.
 */
package app.credit

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface PseudonymApi {

    @PUT("personal/credits/{id}/pseudonym")
    fun updatePseudonym(@Path("id") id: Int, @Body request: PseudonymRequest): Completable

    class PseudonymRequest(@SerializedName("pseudonym") val pseudonym: String)
}
