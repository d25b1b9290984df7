/*
 * Holds one id string, given at construction and read back through getId.
 */
package request.model

class CreateIdRequest(createId: String) {
    private val id: String = createId

    fun getId(): String {
        return id
    }
}
