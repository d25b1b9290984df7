/*
 * Serializable value holder with the same fields as IdNameTag, plus a nullable note.
 */
package app.models2

import java.io.Serializable

class IdNameTagNote(
    val id: String,
    val name: String,
    val tag: String?,
    val note: String?
) : Serializable {

}
