/*
 * Single-method contract turning a Webim SDK Message into a ChatMessage.
 */
package app.chat

import chat.model.ChatMessage
import ru.webim.android.sdk.Message

interface MessageConverter {
    fun convert(webimMessage: Message): ChatMessage
}
