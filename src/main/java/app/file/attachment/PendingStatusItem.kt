/*
 * Status entry with an integer status whose content is narrowed to text content.
 */
package app.file.attachment

import org.threeten.bp.ZonedDateTime
import chat.model.ChatContent
import chat.model.ChatMessage

class PendingStatusItem(
    session: ChatMessage,
    file: ZonedDateTime?,
    status: Int,
    override val content: ChatContent.ChatTextContent,
) : StatusItem(session, file, status, content)
