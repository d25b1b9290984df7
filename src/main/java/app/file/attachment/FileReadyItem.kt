package app.file.attachment

import app.date.DateValue
import chat.model.ChatContent
import chat.model.ChatMessage

/**
 * File item variant whose content must be file content.
 */
class FileReadyItem(
    session: ChatMessage,
    file: DateValue?,
    closable: Boolean,
    override val content: ChatContent.ChatFileContent,
) : FileItem(session, file, closable, content)
