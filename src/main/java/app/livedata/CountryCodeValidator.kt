/*
 * Accepts a value that, upper-cased in the default locale, is one or two zeros or exactly two
 * Cyrillic capital letters, as ViewUtils.matches judges the pattern.
 */
package app.livedata

import java.util.Locale
import p2.ViewUtils

internal class CountryCodeValidator : StringValidator {

    override fun validate(value: String?): Boolean {
        return ViewUtils.matches(
            value?.uppercase(Locale.getDefault()),
            "^([0]{1,2}|[А-Я]{2})$"
        )
    }
}
