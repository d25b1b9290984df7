/*
 * Closable file entry whose content property is narrowed to text content; its identity comes from
 * the session message.
 */
package app.file.attachment

import org.threeten.bp.ZonedDateTime
import chat.model.ChatContent
import chat.model.ChatMessage

class FileProgressItem(
    session: ChatMessage,
    file: ZonedDateTime?,
    closable: Boolean,
    override val content: ChatContent.ChatTextContent,
) : FileItem(session, file, closable, content)
