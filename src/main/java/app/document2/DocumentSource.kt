package app.document2

import fb.q_2

/**
 * Loads a document by numeric id.
 */
interface DocumentSource {

    fun fetchDocument(id: Int): q_2<*, *>
}
