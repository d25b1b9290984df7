package requests

import java.io.Serializable

/**
 * Serializable so the id can travel in bundles or arguments.
 */
class RequestId(
        val id: String
) : Serializable
