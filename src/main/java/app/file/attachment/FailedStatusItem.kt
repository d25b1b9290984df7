package app.file.attachment

import app.date.DateValue
import chat.model.ChatContent
import chat.model.ChatMessage

/**
 * Status item variant restricted to image content.
 */
class FailedStatusItem(
    session: ChatMessage,
    file: DateValue?,
    status: Int,
    override val content: ChatContent.ChatImageContent,
) : StatusItem(session, file, status, content)
