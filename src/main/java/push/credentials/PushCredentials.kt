/*
 * Serializable pair of a push id entry and a code.
 */
package push.credentials

import app.message.KeyValueEntry
import java.io.Serializable

class PushCredentials(
    val pushId: KeyValueEntry,
    val code: String
) : Serializable
