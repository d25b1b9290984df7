/*
 * Serializable flag object whose enabled value is set to true at construction.
 */
package chat.model

import java.io.Serializable

class ChatFeatureFlag : Serializable {
    val enabled = true
}
