/*
 * Serializable reference item with id, numeric type, name and optional note.
 */
package referenceitem

import java.io.Serializable

class ReferenceItem(
    val id: String,
    val type: Int,
    val name: String,
    val note: String?
): Serializable
