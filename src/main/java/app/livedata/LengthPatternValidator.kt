/*
 * Checks the string with ViewUtils.matches against alternatives of 4, 20 or 25 arbitrary
 * characters, or 0.
 */
package app.livedata

import utils.ViewUtils

class LengthPatternValidator : StringValidator {

    override fun validate(s: String?): Boolean {
        return ViewUtils.matches(s, "^([\\w\\W]{4}|[\\w\\W]{20}|[\\w\\W]{25})|0$")
    }
}
