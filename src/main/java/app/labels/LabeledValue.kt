/*
 * Something that carries a display label and a value of any type.
 */
package app.labels

interface LabeledValue {
    val label: String
    fun getValue(): Any
}
