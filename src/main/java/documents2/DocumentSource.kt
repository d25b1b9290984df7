package documents2

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import sa.b

interface DocumentSource {

    /**
     * The list may be null, which is different from an empty list.
     */
    fun documents(): SingleMap<*, List<Document>?>

    fun remove(id: Int): b

    fun rename(id: Int, name: String): b

}
