/*
 * Kind 0 requires a non-null, non-empty value; any other kind requires 1 to 15 characters of any
 * sort, as ViewUtils.matches judges.
 */
package app.livedata

import android.text.TextUtils
import p2.ViewUtils

internal class LengthValidator(val kind: Int) : StringValidator {

    override fun validate(value: String?): Boolean {
        return when (kind) {
            0 -> !TextUtils.isEmpty(value)
            else -> ViewUtils.matches(value, "^[\\w\\W]{1,15}$")
        }
    }
}
