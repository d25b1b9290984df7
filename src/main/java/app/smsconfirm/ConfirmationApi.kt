/*
 * Retrofit contract for SMS login confirmation. A POST requests a code for a login and returns a
 * document id, code id, token and timeout. A PUT then sends the entered code back with those ids.
 */
package app.smsconfirm

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import io.reactivex.rxjava3.core.Single

interface ConfirmationApi {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL; the PUT below shares the same path.
     */
    @POST("/api/v1/auth/login/confirmationSms")
    fun requestConfirmation(@Body request: LoginRequest): Single<ConfirmationResponse>

    @PUT("/api/v1/auth/login/confirmationSms")
    fun confirmCodeRequest(@Body confirmRequest: ConfirmRequest): io.reactivex.rxjava3.core.Completable

    /**
     * Gson request body with PascalCase keys; every field except pushToken must be non-null.
     */
    class LoginRequest(
            @SerializedName("PushToken")
            private val pushToken: String?,
            @SerializedName("Version")
            private val version: String,
            @SerializedName("Platform")
            private val platform: String,
            @SerializedName("DeviceId")
            private val deviceId: String,
            @SerializedName("Login")
            private val login: String)
    {
    }

    /**
     * Each field accepts a camelCase key or its PascalCase alternate, so either spelling
     * deserializes; a missing key leaves its field null.
     */
    class ConfirmationResponse {

        @SerializedName(value = "docId", alternate = ["DocId"])
        private var docId: String? = null

        @SerializedName(value = "codeId", alternate = ["CodeId"])
        private var codeId: String? = null

        @SerializedName(value = "token", alternate = ["Token"])
        private var token: String? = null

        /**
         * Nullable, so a response without a timeout yields null rather than 0.
         */
        @SerializedName(value = "timeoutSeconds", alternate = ["TimeoutSeconds"])
        private var timeoutSeconds: Long? = null

        fun getDocId(): String? {
            return docId
        }

        fun getCodeId(): String? {
            return codeId
        }

        fun getToken(): String? {
            return token
        }

        fun getTimeoutSeconds(): Long? {
            return timeoutSeconds
        }
    }

    /**
     * Body for the PUT request; its keys are camelCase, unlike LoginRequest.
     */
    class ConfirmRequest(
            @SerializedName("docId")
            private val docId: String,
            @SerializedName("codeId")
            private val codeId: String,
            @SerializedName("code")
            private val code: String)
    {
    }
}
