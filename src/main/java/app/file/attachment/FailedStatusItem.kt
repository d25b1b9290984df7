/*
 * Status entry whose content is narrowed to image content; equality still follows the session
 * message instance.
 */
package app.file.attachment

import org.threeten.bp.ZonedDateTime
import chat.model.ChatContent
import chat.model.ChatMessage

class FailedStatusItem(
    session: ChatMessage,
    file: ZonedDateTime?,
    status: Int,
    override val content: ChatContent.ChatImageContent,
) : StatusItem(session, file, status, content)
