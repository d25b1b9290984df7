/*
 * Wraps a document request in a serializable holder.
 */
package confirm

import java.io.Serializable

class ConfirmableWrapper(
    val sourceConfirmable: DocumentRequest,
) : Serializable
