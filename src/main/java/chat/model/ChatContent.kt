/*
 * Sealed set of chat message bodies, text, file or image, so a when over ChatContent covers each
 * kind without an else branch.
 */
package chat.model

sealed class ChatContent {

    class ChatTextContent(
            val text: String?
    ) : ChatContent()

    /**
     * Unlike an image body, a file body also carries an optional size string.
     */
    class ChatFileContent(
            val url: String,
            val caption: String?,
            contentType: String,
            val size: String?,
            previewSize: Int,
            lineContnetType: Int
    ) : ChatContent()

    class ChatImageContent(
            val url: String,
            val caption: String?,
            contentType: String
    ) : ChatContent()

}
