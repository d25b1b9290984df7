/*
 * Nulls are dropped; a non-null value that differs from the stored one is stored first, then
 * passed to onChange.
 */
package app.livedata

import kotlin.jvm.internal.Ref

class NonNullDistinctSetter(
    private val holder: Ref.ObjectRef<Any?>,
    private val onChange: (Any) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value != holder.element && value != null) {
            holder.element = value
            onChange(value)
        }
    }
}
