/*
 * Binds MessageConverter.convert to a given converter as a one-argument function, so Webim
 * messages map to ChatMessage wherever a lambda is expected.
 */
package app.chat

import kotlin.jvm.internal.FunctionReferenceImpl
import chat.model.ChatMessage
import ru.webim.android.sdk.Message

class ConvertMessageFunction(converter: MessageConverter?): FunctionReferenceImpl(
    1,
    converter,
    MessageConverter::class.java,
    "convert",
    "convert(Lru/webim/android/sdk/Message;)Lru/raldeto/businessmobile/common/chat/api/ChatMessage;",
    0
), Function1<Message, Any?> {
    override fun invoke(webimMessage: Message): ChatMessage {
        // Casts the stored receiver back to MessageConverter on each call and returns its result
        // unchanged.
        return (receiver as MessageConverter).convert(webimMessage)
    }
}
