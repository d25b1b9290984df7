package app.confirmid

/**
 * Request body carrying the id to create.
 */
internal class CreateIdRequest(
    val createId: String
)
