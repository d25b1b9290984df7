package entry.model

import app.encoding.proto.UploadClickAction

/**
 * Only createId is kept; payload and userMessage are constructor parameters only and are not
 * stored.
 */
internal class EntryCreateRequest(
    val createId: String,
    payload: UploadClickAction?,
    userMessage : String
)
