package requests

import java.io.Serializable

/**
 * Serializable so the id can travel in bundles or arguments.
 */
class RequestId(
        val id: String
) : Serializable {
    /** The documents screen's name for the same id. */
    val requestId: String get() = id
}
