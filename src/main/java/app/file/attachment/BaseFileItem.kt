package app.file.attachment

import org.threeten.bp.ZonedDateTime
import chat.model.ChatContent
import chat.model.ChatMessage

sealed class BaseFileItem(
    val session: ChatMessage,
    val file: ZonedDateTime?,
    open val content: ChatContent,
) : FileListItem() {

    // Items are the same when they refer to the very same message instance
    final override fun equals(other: Any?): Boolean {
        // Compares by identity: equal message contents in different instances still count as
        // different items.
        return (other as? BaseFileItem)?.session === session
    }

    final override fun hashCode(): Int {
        // Consistent with equals, since identical instances always share a hash code.
        return session.hashCode()
    }
}
