/*
 * Retrofit endpoint that marks a push as read by sending its id and secret in a PUT to
 * push/status.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.PUT

interface PushApi {
    @PUT("push/status")
    fun updatePushStatus(@Body body: PushStatusBody): io.reactivex.rxjava3.core.Completable

    class PushStatusBody(@SerializedName("pushId") private val pushId: String,
                         @SerializedName("secret") private val secret: String?) {
        /**
         * Always sent as true, so this body cannot mark a push unread.
         */
        @SerializedName("isRead")
        private val isRead: Boolean = true
    }
}
