/*
 * Holds one identifier string, createId, with no further behavior.
 */
package app.identifier

class CreateId(
    val createId: String
)
