/*
 * Like PlainStringField but enabled, so each input change runs trimToNull and updates the value.
 */
package app.forms

import helpers.ActivityHelper

open class TrimmedStringField : FormField<String, String>(enabled = true) {

    final override fun toValue(input: String?) = ActivityHelper.trimToNull(input)

    final override fun toInput(value: String?) = ActivityHelper.trimToNull(value)
}
