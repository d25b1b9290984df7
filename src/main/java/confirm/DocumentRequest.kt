package confirm

import app.navigation2.NavigationKey
import java.io.Serializable

/**
 * Serializable request naming a document by navigation key and request id.
 */
class DocumentRequest(
    val docId: NavigationKey,
    val requestId: String
) : Serializable {
    val kind = 5
}
