/*
 * Form field parsing trimmed text to a Double; unparseable text throws and surfaces as ParseError,
 * while blank text gives null.
 */
package app.forms

import helpers.ActivityHelper

open class DoubleField : FormField<Double, String>(enabled = false) {

    final override fun toValue(input: String?): Double? {
        val string = ActivityHelper.trimToNull(input)
        return string?.toDouble()
    }

    final override fun toInput(value: Double?): String? {
        return value?.toString()
    }
}
