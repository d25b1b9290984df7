package push

import app.message.KeyValueEntry
import java.io.Serializable

/**
 * Serializable pairing of a push id entry with a code.
 */
class PushCredentials(val pushId: KeyValueEntry, val code: String) : Serializable
