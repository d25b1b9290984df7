package extensions

import android.text.SpannableStringBuilder
import app.text.spans.LinkSpans.createLinkSpanWithDefaults

/**
 * A description with its link: [text], then [linkText] that opens [url]. With no link text or no
 * address, the text alone.
 */
fun buildLinkText(text: String, linkText: String?, url: String?): CharSequence {
    if (linkText.isNullOrEmpty() || url.isNullOrEmpty()) return text
    return SpannableStringBuilder(text).append(' ').append(linkText.createLinkSpanWithDefaults(url))
}
