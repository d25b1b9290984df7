package app.chat

import android.content.Context
import app.callbacks2.CallbackDispatcher
import app.livedata.SchedulerProvider
import chat.model.ChatDocument.ChatDocumentRemote
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ru.webim.android.sdk.Webim

/**
 * A [ChatSessionFactory] implementation that creates a [ChatSession] using the Webim SDK.
 *
 * This factory creates a new WebimSession and wraps it inside a [ChatSession] object.
 *
 * @param context The Android context.
 * @param sslFactoryProvider the provider for getting ssl factory and trust manager.
 */
class WebimSessionFactory(
    val context: Context,
    val sslFactoryProvider: SchedulerProvider,
) : ChatSessionFactory {

    /**
     * Creates a new [ChatSession] using the provided [ChatDocumentRemote] data.
     *
     * @param chatData The remote chat document containing information about the chat.
     * @param fatalErrorHandler The callback dispatcher for handling fatal errors.
     * @return A new [ChatSession] instance.
     */
    override fun create(
        chatData: ChatDocumentRemote,
        fatalErrorHandler: CallbackDispatcher
    ): ChatSession {
        // A null result is allowed; both SSL arguments then go to the builder as null.
        val ssl = sslFactoryProvider.getScheduler()
        // History is not stored locally, so each session built here relies on the server for past
        // messages.
        val builder = Webim.newSessionBuilder()
            .setContext(context)
            .setErrorHandler(fatalErrorHandler)
            .setAccountName(chatData.url)
            .setLocation(chatData.source)
            .setStoreHistoryLocally(false)
            .setSslSocketFactoryAndTrustManager(ssl?.sslSocketFactory, ssl?.trustManager)
            .setVisitorFieldsJson(
                Gson().toJson(
                    VisitorFields(
                        chatData.id,
                        chatData.userName,
                        chatData.size,
                        chatData.hash
                    )
                )
            ).apply {
                // A non-null previewUrl is sent as the FCM push token; without one, push is set to
                // NONE so no token is registered.
                chatData.previewUrl?.let {
                    setPushSystem(Webim.PushSystem.FCM)
                        .setPushToken(it)
                } ?: setPushSystem(Webim.PushSystem.NONE)
            }
        // Each call builds a new session; nothing here caches or reuses an earlier one.
        val session = builder.build()

        return ChatSession(chatData, session)
    }

    /**
     * Visitor fields for a chat session.
     *
     * @param visitorId The ID of the visitor.
     * @param displayName The display name of the visitor.
     * @param info Additional information about the visitor.
     * @param crc The CRC checksum of the visitor data.
     */
    class VisitorFields(
        @SerializedName("id") private val visitorId: String,
        @SerializedName("display_name") private val displayName: String,
        @SerializedName("info") private val info: String?,
        @SerializedName("crc") private val crc: String
    )

}
