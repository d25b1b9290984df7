package app.text.spans

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

object LinkSpans {
    /**
     * A link span over [text] that links to the text itself; the conditions sheet passes an [onClick] that
     * consumes the click and opens the link through its binding's click listener.
     */
    fun createLinkSpanFromText(text: String, onClick: (() -> Boolean)? = null): SpannableString =
        text.createLinkSpanWithDefaults(text, onClick)

    fun String.createLinkSpanWithDefaults(
        url: String,
        onClick: (() -> Boolean)? = null,
    ): SpannableString = this.createLinkSpan(url, null, onClick)

    /** [agreementText] as one link span to [linkText] (String.createLinkSpanWithDefaults), as the biometrics data screen calls it. */
    @JvmName("createLinkSpanWithDefaultsOf")
    fun createLinkSpanWithDefaults(agreementText: String, linkText: String, action: (() -> Boolean)?): SpannableString =
        agreementText.createLinkSpanWithDefaults(linkText, action)

    /**
     * Wraps the whole string in one link span.
     */
    fun String.createLinkSpan(
        link: String,
        isUnderlined: Boolean?,
        onClick: (() -> Boolean)?,
    ): SpannableString = SpannableString(this)
        .also {
            it.setSpan(
                object : URLSpan(link) {
                    override fun onClick(widget: View) {
                        // onClick returning true consumes the click; otherwise the URL opens as
                        // usual.
                        if (onClick?.invoke() != true) super.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Null keeps the default underline style; true or false overrides it.
                        isUnderlined?.let { ds.isUnderlineText = it }
                    }
                },
                0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /** [text] wrapped in one link span (String.createLinkSpan), as the screens call it with the text first. */
    @JvmName("createLinkSpanOf")
    fun createLinkSpan(
        text: String,
        link: String,
        isUnderlined: Boolean?,
        onClick: (() -> Boolean)?,
    ): SpannableString = text.createLinkSpan(link, isUnderlined, onClick)
}
