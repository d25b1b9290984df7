package text

import android.text.SpannableString
import android.text.SpannableStringBuilder
import app.text.spans.LinkSpans.createLinkSpanWithDefaults
import app.text.spans.SpannableUtils.replaceSpans as replaceSpannables

/** [text] as one link to [link] (app.text.spans.LinkSpans). */
fun createLinkText(text: String, link: String): CharSequence = text.createLinkSpanWithDefaults(link)

/**
 * [text] with each key of [spans] (a placeholder such as "{3}") replaced by its value, spans kept,
 * in the map's order (app.text.spans.SpannableUtils).
 */
fun replaceSpans(text: String, spans: LinkedHashMap<String, CharSequence>): SpannableStringBuilder {
    val spannables = LinkedHashMap<String, SpannableString>()
    spans.forEach { (key, value) -> spannables[key] = SpannableString(value) }
    return text.replaceSpannables(spannables)
}
