/*
 * Disabled string field that runs both directions through ActivityHelper.trimToNull, parsing only
 * on explicit request.
 */
package app.forms

import helpers.ActivityHelper

open class PlainStringField : FormField<String, String>(enabled = false) {

    final override fun toValue(input: String?) = ActivityHelper.trimToNull(input)

    final override fun toInput(value: String?) = ActivityHelper.trimToNull(value)
}
