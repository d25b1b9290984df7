package app.file.attachment

import app.date.DateValue
import chat.model.ChatContent
import chat.model.ChatMessage

/**
 * Status item variant restricted to file content.
 */
class SucceededStatusItem(
    session: ChatMessage,
    file: DateValue?,
    status: Int,
    override val content: ChatContent.ChatFileContent,
) : StatusItem(session, file, status, content)
