/*
 * A Gson DTO for a signed document. Id, name, information, sign id and the extra name-value pairs
 * are all nullable. creationDate is a Long that stays 0 when absent.
 */
package document.dto

import com.google.gson.annotations.SerializedName

class SignedDocument {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("creationDate")
    var creationDate: Long = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("information")
    var information: String? = null
        private set

    @SerializedName("additionalInfo")
    var additionalInfo: List<NameValuePair>? = null
        private set

    @SerializedName("signId")
    var signId: String? = null
        private set
}
