/*
 * Gson request body with three optional fields. Gson skips null fields by default, so null ones
 * are left out.
 */
package app.sbp.consent

import com.google.gson.annotations.SerializedName

class SbpConsentRequest(
    @SerializedName("sbpAllowed") private val sbpAllowed: Boolean? = null,
    @SerializedName("accountId") private val accountId: String? = null,
    @SerializedName("pullAccountId") private val pullAccountId: String? = null
)
