package app.message

import java.io.Serializable

/**
 * The server's message about a newer app version: its texts, how pressing it is (1 normal, 2 warning,
 * 3 critical) and where the update and the store page are.
 */
class Message(
    val title: String,
    val description: String,
    val importance: Int,
    val appId: String,
    val cancelTitle: String,
    val updateTitle: String,
    val updateUri: String?,
    val storeAppUri: String?
) : Serializable
