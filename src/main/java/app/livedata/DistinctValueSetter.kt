/*
 * Stores and forwards a value only when it differs, by equals, from the one last stored in the
 * holder.
 */
package app.livedata

import kotlin.jvm.internal.Ref

class DistinctValueSetter(
    private val holder: Ref.ObjectRef<Any?>,
    private val onChange: (Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value != holder.element) {
            holder.element = value
            onChange(value)
        }
    }
}
