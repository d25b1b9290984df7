package documents2

import fb.q_2
import sa.b

interface DocumentSource {

    /**
     * The list may be null, which is different from an empty list.
     */
    fun documents(): q_2<*, List<Document>?>

    fun remove(id: Int): b

    fun rename(id: Int, name: String): b

}
