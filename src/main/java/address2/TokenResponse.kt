/*
 * Gson target holding a token from a response; it is null when the key is absent and read-only
 * outside this class.
 */
package address2

import com.google.gson.annotations.SerializedName

class TokenResponse {
    @SerializedName("token")
    var token: String? = null
        private set
}
