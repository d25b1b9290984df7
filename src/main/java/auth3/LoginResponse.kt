/*
 * Gson-mapped login reply: when absent, IsSuccess stays false and Message stays null.
 */
package auth3

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("IsSuccess")
    var isSuccess: Boolean = false

    @SerializedName("Message")
    var message: String? = null
}
