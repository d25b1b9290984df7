package app.file.attachment

import app.date.DateValue
import chat.model.ChatContent
import chat.model.ChatMessage

/**
 * Status item variant restricted to text content.
 */
class PendingStatusItem(
    session: ChatMessage,
    file: DateValue?,
    status: Int,
    override val content: ChatContent.ChatTextContent,
) : StatusItem(session, file, status, content)
