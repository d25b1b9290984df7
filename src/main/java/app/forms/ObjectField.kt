/*
 * Form field passing ApplicationDictionaries through unchanged as input and value, parsed on each
 * input change.
 */
package app.forms

import app.model.ApplicationDictionaries

open class ObjectField : FormField<ApplicationDictionaries, ApplicationDictionaries>(enabled = true) {

    final override fun toValue(input: ApplicationDictionaries?) = input

    final override fun toInput(value: ApplicationDictionaries?) = value
}
