/*
 * Serializable value holder with a required id and name and a nullable tag.
 */
package app.models2

import java.io.Serializable

class IdNameTag(
    val id: String,
    val name: String,
    val tag: String?
) : Serializable {

}
