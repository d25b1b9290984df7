/*
 * URL span that opens its link on click unless shouldSkipClick is set and returns true; with a
 * null callback, every click opens the link.
 */
package app.text.spans

import android.text.style.URLSpan
import android.view.View

class ConditionalUrlSpan(
    url: String,
    val shouldSkipClick: (() -> Boolean)?,
) : URLSpan(url) {
    override fun onClick(widget: View) {
        if (shouldSkipClick?.invoke() != true) super.onClick(widget)
    }

}
