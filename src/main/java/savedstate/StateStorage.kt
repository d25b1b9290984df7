package savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps its value in a SavedStateHandle under the property's name, so the
 * value outlives process death; null until something has been stored.
 */
class StateStorage<T>(private val handle: SavedStateHandle) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = handle.get<T>(property.name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        handle.set(property.name, value)
    }
}
