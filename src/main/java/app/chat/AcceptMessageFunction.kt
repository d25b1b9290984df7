/*
 * Binds ChatController.accept to a given controller as a one-argument function, so a ChatMessage
 * can be passed where a lambda is expected; invoke casts the stored receiver and returns accept's
 * Boolean.
 */
package app.chat

import kotlin.jvm.internal.FunctionReferenceImpl
import chat.model.ChatMessage

class AcceptMessageFunction(controller: ChatController?): FunctionReferenceImpl(
    1,
    controller,
    ChatController::class.java,
    "accept",
    "accept(Lru/raldeto/businessmobile/common/chat/api/ChatMessage;)Z",
    0
), Function1<ChatMessage, Any?> {
    override fun invoke(message: ChatMessage): Boolean {
        return (receiver as ChatController).accept(message)
    }
}
