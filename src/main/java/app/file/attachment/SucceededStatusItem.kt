/*
 * Status entry that holds file content; equality and hash code come from the session message
 * instance.
 */
package app.file.attachment

import org.threeten.bp.ZonedDateTime
import chat.model.ChatContent
import chat.model.ChatMessage

class SucceededStatusItem(
    session: ChatMessage,
    file: ZonedDateTime?,
    status: Int,
    override val content: ChatContent.ChatFileContent,
) : StatusItem(session, file, status, content)
