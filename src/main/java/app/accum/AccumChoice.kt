package app.accum

import java.io.Serializable

/**
 * The name is nullable, so a choice may lack a name; every maker gives the type.
 */
class AccumChoice(
    val name: String?,
    val type: AccumType
) : Serializable
