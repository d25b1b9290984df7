/*
 * Form field parsing decimal text to an Int; text like "12a" or a number beyond Int range throws
 * and becomes ParseError.
 */
package app.forms

import helpers.ActivityHelper

open class IntegerField : FormField<Int, String>(enabled = false) {

    final override fun toValue(input: String?): Int? {
        return input?.let { ActivityHelper.trimToNull(it) }?.toInt(10)
    }

    final override fun toInput(value: Int?): String? {
        return value?.toString()
    }
}
