package app.file.attachment

import app.date.DateValue
import chat.model.ChatContent
import chat.model.ChatMessage

/**
 * File item variant whose content must be image content.
 */
class FileErrorItem(
    session: ChatMessage,
    file: DateValue?,
    closable: Boolean,
    override val content: ChatContent.ChatImageContent,
) : FileItem(session, file, closable, content)
