/*
 * A field with no extra data. EMPTY is one shared instance, exposed to Java as a static field.
 */
package form.dto

class EmptyFormField : FormField() {
    companion object {
        @JvmField
        val EMPTY = EmptyFormField()
    }
}
