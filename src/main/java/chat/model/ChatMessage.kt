package chat.model

class ChatMessage(
        val content: String?,
        val timestamp: Long,
        val sender: MessageSender,
        val body: ChatContent,
        val kind: Int,
        val sendStatus: Int
) {
    /**
     * Client senders map to role 2; every other sender maps to role 1.
     */
    val senderRole: Int = if (sender is MessageSender.ClientSender) 2 else 1

    /** The message's id on the chat server, which WebimMessageConverter passes in the [content] slot. */
    val id: String? get() = content
}
