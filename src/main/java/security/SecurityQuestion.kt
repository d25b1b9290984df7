/*
 * Serializable question; its id, text and type define its equality.
 */
package security

import java.io.Serializable

data class SecurityQuestion(
    val id: String,
    val text: String,
    val type: Int
) : Serializable
