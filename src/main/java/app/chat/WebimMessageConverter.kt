/*
 * Translates one Webim SDK Message into the app's ChatMessage. The sender comes from the message
 * type, the kind from the JSON subKind in the message data, the status from the read flag and send
 * status, and the content from the attachment's file info, with text as the fallback. Apart from
 * one shared Gson instance, no state carries over between calls.
 */
package app.chat

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import chat.model.ChatContent
import chat.model.ChatMessage
import chat.model.MessageSender
import ru.webim.android.sdk.Message

class WebimMessageConverter(): MessageConverter {
    /**
     * One Gson instance is created once and reused by every convert call.
     */
    private val gson: Gson
    init {
        gson = Gson()
    }

    override fun convert(webimMessage: Message): ChatMessage {
        // Visitor text and visitor files become ClientSender, INFO and OPERATOR_BUSY become
        // SelfSender, and any other type becomes a NamedSender carrying the sender name.
        val type: MessageSender = when (webimMessage.getType()) {
            Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR -> {
                MessageSender.ClientSender
            }
            Message.Type.INFO -> {
                MessageSender.SelfSender
            }
            Message.Type.OPERATOR_BUSY -> {
                MessageSender.SelfSender
            }
            else -> {
                MessageSender.NamedSender(webimMessage.getSenderName())
            }
        }
        // Message kind: 1 regular, 2 greeting, 3 operator joined
        val kind = try {
            // For example, data {"subKind":"hello-message"} gives 2. A null subKind gives 1
            // through the else branch. Any exception while parsing or reading the payload also
            // gives 1.
            val payload = gson.fromJson(webimMessage.getData(), SubKindPayload::class.java)
            when (payload.kind) {
                "hello-message" -> {
                    2
                }
                "operator_joined" -> {
                    3
                }
                else -> {
                    1
                }
            }
        } catch (ignored: Exception) {
            1
        }
        // Delivery status: 1 sending, 2 sent, 3 read by operator
        val status = if (webimMessage.isReadByOperator()) {
            3
        } else if (webimMessage.getSendStatus() == Message.SendStatus.SENDING) {
            1
        } else {
            2
        }
        val attachment: Message.Attachment? = webimMessage.getAttachment()
        val fileInfo: Message.FileInfo? = attachment?.getFileInfo()
        val imageInfo: Message.ImageInfo? = fileInfo?.getImageInfo()
        val url: String? = fileInfo?.getUrl()
        val contentType: String? = fileInfo?.getContentType()
        // Text content is used whenever file info, its URL or its content type is absent, and an
        // empty string counts as absent.
        val content = if (fileInfo == null || url.isNullOrEmpty() || contentType.isNullOrEmpty()) {
            ChatContent.ChatTextContent(webimMessage.getText())
        } else if (imageInfo == null) {
            fileInfo.getSize()
            ChatContent.ChatImageContent(url, fileInfo.getFileName(), contentType)
        } else {
            fileInfo.getSize()
            ChatContent.ChatFileContent(
                url,
                fileInfo.getFileName(),
                contentType,
                imageInfo.getThumbUrl(),
                imageInfo.getWidth(),
                imageInfo.getHeight()
            )
        }
        // The arguments are passed by position: server-side id, time, sender, content, kind,
        // status.
        return ChatMessage(
            webimMessage.getServerSideId(),
            webimMessage.getTime(),
            type,
            content,
            kind,
            status
        )
    }

    /**
     * Gson target whose kind field takes the JSON key subKind and stays null when that key is
     * missing.
     */
    class SubKindPayload {
        @SerializedName("subKind")
        val kind: String? = null
    }
}
