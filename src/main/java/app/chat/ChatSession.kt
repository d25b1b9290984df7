package app.chat

import chat.model.ChatDocument.ChatDocumentRemote
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.WebimSession

/**
 * Represents a chat session with a Webim chat provider.
 *
 * @param chatData The remote chat document containing information about the chat.
 * @param session The Webim chat session.
 */
class ChatSession(
    val chatData: ChatDocumentRemote,
    val session: WebimSession
) {
    /**
     * Gets the message stream for the chat session.
     *
     * @return The message stream for the chat session.
     */
    val stream: MessageStream
        get() = session.stream
}
