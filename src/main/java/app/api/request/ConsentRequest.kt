/*
 * Gson request body for a consent that always sends the fixed consent type alongside the given
 * document URLs.
 */
package app.api.request

import com.google.gson.annotations.SerializedName

class ConsentRequest(documentsUrls: List<String>) {
    @SerializedName("consentType")
    private val consentType: String = "SbpPayments"

    @SerializedName("documentsUrls")
    private val documentUrls: List<String> = documentsUrls
}
