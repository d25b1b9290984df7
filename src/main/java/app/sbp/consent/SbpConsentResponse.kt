/*
 * Gson model of a consent response: an allowed flag, an offer URL and two optional account
 * entries.
 */
package app.sbp.consent

import com.google.gson.annotations.SerializedName
import sbpconsent.SbpNoticeDto

class SbpConsentResponse {

    @SerializedName("allowed")
    val isAllowed: Boolean = false

    @SerializedName("wasBankSetDefault")
    private val wasBankSetDefault: Boolean = false

    @SerializedName("offerUrl")
    val offerUrl: String? = null

    @SerializedName("account")
    val account: SbpNoticeDto? = null

    @SerializedName("pullAccount")
    val pullAccount: SbpNoticeDto? = null
}
