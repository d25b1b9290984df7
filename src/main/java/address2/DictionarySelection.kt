/*
 * Serializable set of dictionary entries with code, title and hint; multiSelect is fixed at false
 * for every instance.
 */
package address2

import app.model.KeyNameValue
import java.io.Serializable

class DictionarySelection(
    val code: String?,
    val title: String?,
    val hint: String?,
    val dictionary: List<KeyNameValue>
): Serializable {
    val multiSelect: Boolean = false
}
