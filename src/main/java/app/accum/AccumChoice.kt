package app.accum

import java.io.Serializable

/**
 * Both fields are nullable, so a choice may lack a name or type.
 */
class AccumChoice(
    val name: String?,
    val type: AccumType?
) : Serializable
