/*
 * A Retrofit interface for one intent resource under personal/sbp/sbpay/tokens/intents, addressed
 * by the id in its path. GET returns an AccountsResponse, DELETE completes with no body, and PUT
 * sends an AccountNumberRequest body and returns a CreateIdResponse.
 */
package app.sbp.api4

import app.accounts.AccountNumberRequest

import app.accounts.AccountsResponse

import app.accounts.CreateIdResponse

import retrofit2.http.Body

import retrofit2.http.DELETE

import retrofit2.http.GET

import retrofit2.http.PUT

import retrofit2.http.Path

import io.reactivex.rxjava3.core.Completable

import io.reactivex.rxjava3.core.Single

interface SbpMimeNexApi {

    /**
     * Each path is relative, so it resolves against the Retrofit base URL.
     */
    @GET("personal/sbp/sbpay/tokens/intents/{mimeNexId}")
    fun getMimeNex(@Path("mimeNexId") mimeNexId: String): Single<AccountsResponse>

    @DELETE("personal/sbp/sbpay/tokens/intents/{mimeNexId}")
    fun deleteMimeNex(@Path("mimeNexId") mimeNexId: String): Completable

    @PUT("personal/sbp/sbpay/tokens/intents/{mimeNexId}")
    fun updateMimeNex(@Path("mimeNexId") mimeNexId: String,
                          @Body request: AccountNumberRequest): Single<CreateIdResponse>
}
