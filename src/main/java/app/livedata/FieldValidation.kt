/*
 * Pairs a validator with its error message and holds the views it covers in a weak set, so dropped
 * views can be collected.
 */
package app.livedata

import android.widget.TextView
import java.util.Collections
import java.util.WeakHashMap

class FieldValidation(val validation: StringValidator, val errorMessage: String) {
    val views = Collections.newSetFromMap(WeakHashMap<TextView, Boolean>())
}
