/*
 * Retrofit interface for the personal messages list and the unread counters, with the Gson models
 * both endpoints return. Each call yields an RxJava Single.
 */
package app.data.mapper

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface MessagesApi {
    @GET("personal/messages")
    fun getMessages(): Single<List<Message2>>

    @GET("personal/messages/count")
    fun getMessagesCount(): Single<UnreadWrapper>

    class Message2 {
        @SerializedName("id")
        val id: Int = 0

        @SerializedName("title")
        val title: String? = null

        // Nullable Int; MessageMapper reads it as seconds and leaves the date unset when it is
        // null.
        @SerializedName("date")
        val date: Int? = null

        @SerializedName("isRead")
        val isRead: Int = 0

        @SerializedName("type")
        val type: String? = null

        @SerializedName("category")
        val category: String? = null

        @SerializedName("iconUrl")
        val iconUrl: String? = null
    }

    class UnreadWrapper {
        /**
         * The JSON key is capitalized "Unread", unlike the other keys.
         */
        @SerializedName("Unread")
        val unread: UnreadCounts? = null
    }

    class UnreadCounts {
        @SerializedName("personalCount")
        val personalCount: Int = 0

        @SerializedName("newsCount")
        val newsCount: Int = 0

        @SerializedName("settingsCount")
        val settingsCount: Int = 0
    }
}
