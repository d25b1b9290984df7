/*
 * Loads an item by integer id as an untyped mapped Rx single.
 */
package app.document2

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface DocumentSource {

    fun fetchDocument(id: Int): SingleMap<*, *>
}
