/*
 * Holds a label, a document id and a value. One constructor takes a string id and string value,
 * the other a navigation key and boolean value.
 */
package confirm

import app.navigation2.NavigationKey
import java.io.Serializable

class ConfirmationData : Serializable {
    val label: String?
    val docId: Serializable?
    val value: Any?

    constructor(label: String?, docId: String?, value: String?) {
        this.label = label
        this.docId = docId
        this.value = value
    }

    constructor(docId: NavigationKey, label: String?, value: Boolean?) {
        this.docId = docId
        this.label = label
        this.value = value
    }
}
