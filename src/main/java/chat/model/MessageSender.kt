/*
 * Sealed sender kinds; ChatMessage maps ClientSender to role 2 and every other kind to role 1.
 */
package chat.model

sealed class MessageSender {

    object SelfSender : MessageSender()

    object ClientSender : MessageSender()

    class NamedSender(name: String?) : MessageSender()

}
