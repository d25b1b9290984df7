/*
 * Gson response whose IsSuccess flag stays false when absent.
 */
package login.model

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("IsSuccess")
    var isSuccess: Boolean = false
        private set
}
