/*
 * Label and value as char sequences; hasLabel records whether a label was given.
 */
package app.ui3

class ValuePair(label: String?, value: String) {
    val label: CharSequence? = label
    val value: CharSequence = value
    val hasLabel = label != null
}
