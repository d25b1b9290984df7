/*
 * Serializable pair of a required string id and an optional value.
 */
package app.message

import java.io.Serializable

class KeyValueEntry(
    val id: String,
    val value: String?
): Serializable { }
