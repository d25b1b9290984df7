/*
 * Serializable base for items that expose a nullable string id.
 */
package app.questions.model

import java.io.Serializable

abstract class IdentifiedItem : Serializable {
    abstract val id: String?
}
