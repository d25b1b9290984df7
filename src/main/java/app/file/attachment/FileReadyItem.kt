/*
 * Closable file entry that carries file content; two entries are equal only when they share one
 * session instance.
 */
package app.file.attachment

import org.threeten.bp.ZonedDateTime
import chat.model.ChatContent
import chat.model.ChatMessage

class FileReadyItem(
    session: ChatMessage,
    file: ZonedDateTime?,
    closable: Boolean,
    override val content: ChatContent.ChatFileContent,
) : FileItem(session, file, closable, content)
