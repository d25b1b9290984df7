/*
 * Serializable chat attachment; the only kind declared here is a remote document.
 */
package chat.model

import java.io.Serializable

sealed class ChatDocument : Serializable {
    class ChatDocumentRemote(
            val id: String,
            val url: String,
            val hash: String,
            val userName: String,
            val size: String?,
            val previewUrl: String?
    ) : ChatDocument() {
        /**
         * Not a constructor parameter, so every remote document reports the same source string.
         */
        val source = "LineFL"
    }
}
