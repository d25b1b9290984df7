package app.auth

import com.google.gson.annotations.SerializedName

/**
 * Сессия с токеном из ответа.
 */
class SessionToken {
    /**
     * Null when the response has no token.
     */
    @SerializedName("token")
    private var token: String? = null
    fun getToken(): String? {
        return token
    }
}
