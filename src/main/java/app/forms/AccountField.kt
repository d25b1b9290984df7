/*
 * Form field passing a NamedReference through unchanged, parsed as soon as input changes.
 */
package app.forms

import app.model.NamedReference

open class AccountField : FormField<NamedReference, NamedReference>(enabled = true) {

    final override fun toValue(input: NamedReference?) = input

    final override fun toInput(value: NamedReference?) = value
}
