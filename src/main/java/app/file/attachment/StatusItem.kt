/*
 * Sealed base that adds an integer status to the entry; subclasses choose the content type.
 */
package app.file.attachment

import org.threeten.bp.ZonedDateTime
import chat.model.ChatContent
import chat.model.ChatMessage

sealed class StatusItem(
    session: ChatMessage,
    file: ZonedDateTime?,
    val status: Int,
    content: ChatContent,
) : BaseFileItem(session, file, content)
