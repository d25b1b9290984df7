/*
 * Retrofit declaration of the address suggestion call: the request is posted as JSON with the
 * Authorization value supplied per call, and the Single emits one parsed response or an error.
 */
package dadata

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface AddressSuggestionApi {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/suggestions/api/4_1/rs/suggest/address")
    fun suggestAddress(
        @Header("Authorization") authorization: String,
        @Body addressSuggestRequest: AddressSuggestRequest
    ): Single<AddressSuggestResponse>
}
