/*
 * Request value that holds a single create id string.
 */
package app.confirmid

class CreateIdRequest(
    val createId: String
)
