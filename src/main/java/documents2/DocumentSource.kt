/*
 * Declares listing documents, where the list may be null, and removing or renaming one by integer
 * id, both as Completables.
 */
package documents2

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable

interface DocumentSource {

    fun documents(): SingleMap<*, List<Document>?>

    fun remove(id: Int): Completable

    fun rename(id: Int, name: String): Completable

}
