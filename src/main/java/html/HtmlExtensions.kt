package html

import android.text.Html
import android.text.Spanned

/**
 * Compact mode puts fewer line breaks between block elements than legacy mode.
 */
fun String.toSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

/** The same, under the name the push notifications call it by. */
fun String.fromHtml(): Spanned = toSpanned()
