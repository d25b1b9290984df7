package app.text.link

import android.text.style.URLSpan
import android.view.View
import app.cells.CellDesignType
import ui.binding.LinkHandler

/**
 * URL span that reports its design type on click instead of opening the URL.
 */
class ClickableLinkSpan(
    url: String?,
    listener: LinkHandler?,
    private val target: CellDesignType
) : URLSpan(url) {

    private val listener: LinkClickListener? = listener

    /**
     * Does nothing when no listener was given.
     */
    override fun onClick(widget: View) {
        listener?.onLinkClick(target)
    }
}
