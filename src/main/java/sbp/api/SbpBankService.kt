/*
 * Retrofit API that PUTs a confirmation-code body to the SBP bank endpoint, returning the consent
 * response.
 */
package sbp.api

import retrofit2.http.Body
import retrofit2.http.PUT
import io.reactivex.rxjava3.core.Single
import confirmcode.ConfirmCodeBody
import app.sbp.consent.SbpConsentResponse

interface SbpBankService {

    @PUT("personal/sbp/bank")
    fun payBySbp(@Body body: ConfirmCodeBody): Single<SbpConsentResponse>
}
