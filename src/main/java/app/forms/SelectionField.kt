/*
 * Form field passing a KeyNameValue choice through unchanged, parsed on every input change.
 */
package app.forms

import app.model.KeyNameValue

open class SelectionField : FormField<KeyNameValue, KeyNameValue>(enabled = true) {

    final override fun toValue(input: KeyNameValue?) = input

    final override fun toInput(value: KeyNameValue?) = value
}
