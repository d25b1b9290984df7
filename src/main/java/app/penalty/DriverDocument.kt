package app.penalty

import app.callbacks2.ActionType

/**
 * A document may have no name, but its number is required.
 */
data class DriverDocument(
    val id: Int, val name: String?, val documentNumber: String, val type: ActionType
)
