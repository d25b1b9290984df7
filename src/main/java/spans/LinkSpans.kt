package spans

import android.text.SpannableString
import app.text.spans.LinkSpans

/** This text as one link to [url] (app.text.spans.LinkSpans). */
fun String.createLinkSpanWithDefaults(url: String): SpannableString =
    with(LinkSpans) { this@createLinkSpanWithDefaults.createLinkSpanWithDefaults(url) }
