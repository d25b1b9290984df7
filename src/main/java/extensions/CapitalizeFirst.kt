package extensions

import java.util.Locale

/** The text with its first letter in upper case for the locale (a stand-alone month name starts a header). */
fun String.capitalizeFirst(locale: Locale): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
