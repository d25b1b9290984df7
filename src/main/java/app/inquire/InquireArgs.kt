/*
 * Serializable arguments with a required id and name and an optional note.
 */
package app.inquire

import java.io.Serializable

class InquireArgs(
    val inquireId: String,
    val inquireName: String,
    val note: String?
) : Serializable
