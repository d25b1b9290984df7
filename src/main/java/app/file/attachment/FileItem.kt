/*
 * Sealed base that adds a closable flag to the entry; its subclasses fix the concrete content
 * type.
 */
package app.file.attachment

import org.threeten.bp.ZonedDateTime
import chat.model.ChatContent
import chat.model.ChatMessage

sealed class FileItem(
    session: ChatMessage,
    file: ZonedDateTime?,
    val closable: Boolean,
    content: ChatContent,
) : BaseFileItem(session, file, content)
