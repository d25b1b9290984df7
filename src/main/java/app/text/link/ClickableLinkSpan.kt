/*
 * URLSpan whose click, instead of the default URL handling, passes its fixed CellDesignType to the
 * optional listener; with a null listener the click does nothing.
 */
package app.text.link

import android.text.style.URLSpan
import android.view.View
import app.cells.CellDesignType


class ClickableLinkSpan(
    url: String?,
    listener: LinkClickListener?,
    private val target: CellDesignType
) : URLSpan(url) {

    private val listener: LinkClickListener? = listener

    override fun onClick(widget: View) {
        listener?.onLinkClick(target)
    }
}
