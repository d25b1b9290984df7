/*
 * Retrofit declaration that posts a company suggestion query as JSON with a per-call Authorization
 * value; the Single emits one parsed PartySuggestResponse or an error.
 */
package dadata

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface PartySuggestionApi {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/suggestions/api/4_1/rs/suggest/party")
    fun suggestParty(
        @Header("Authorization") authorization: String,
        @Body request: PartySuggestRequest
    ): Single<PartySuggestResponse>
}
