/*
 * Holds a parsed confirm-code reply: Gson fills the three private fields by their serialized names
 * and getters expose them read-only; missing ids stay 0 and a missing session stays null.
 */
package app.auth

import com.google.gson.annotations.SerializedName

/**
 * Ответ с сессией и идентификаторами запроса и кода.
 */
class ConfirmCodeResponse {
    @SerializedName("session")
    private var session: SessionToken? = null

    @SerializedName("requestId")
    private var requestId: Long = 0

    @SerializedName("codeId")
    private var codeId: Long = 0
    fun getCodeId(): Long {
        return codeId
    }

    fun getRequestId(): Long {
        return requestId
    }

    fun getSession(): SessionToken? {
        return session
    }
}
