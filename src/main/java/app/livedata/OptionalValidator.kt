/*
 * Lets a null or empty value pass and sends any other value to the wrapped validator.
 */
package app.livedata

import android.text.TextUtils

internal class OptionalValidator(private val validator: StringValidator) : StringValidator {
    override fun validate(value: String?): Boolean {
        return TextUtils.isEmpty(value) || validator.validate(value)
    }
}
