/*
 * Turns KeyValue entries into KeyNameValue in the same order; a null key or name becomes an empty
 * string, and an empty list gives an empty list.
 */
package app.employment

import app.model.KeyNameValue
import dto.KeyValue
import io.reactivex.rxjava3.functions.Function

object EmploymentPositionMapper : Function<List<KeyValue>, List<KeyNameValue>> {
    override fun apply(list: List<KeyValue>): List<KeyNameValue> {
        return list.map {
            KeyNameValue(it.key.orEmpty(), it.name.orEmpty())
        }
    }
}
