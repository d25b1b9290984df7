/*
 * Retrofit interface for the personal/sbp/settings endpoint: GET reads the SBP consent settings
 * and PATCH sends an SbpConsentRequest body, both answering with an SbpConsentResponse as an
 * RxJava Single.
 */
package app.sbp.api3

import app.sbp.consent.SbpConsentRequest
import app.sbp.consent.SbpConsentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import io.reactivex.rxjava3.core.Single

interface VelroTraApi {
    @GET("personal/sbp/settings")
    fun getSettings(): Single<SbpConsentResponse>

    @PATCH("personal/sbp/settings")
    fun updateSettings(@Body info: SbpConsentRequest): Single<SbpConsentResponse>
}
