/*
 * View model for a multi-part text cell: it builds bulleted text from the cell's tags and, lazily,
 * formatted text from its entries, whose link clicks go to the presenter's showMessage.
 */
package ui.binding

import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.style.BulletSpan
import app.cells.CellDesignType
import app.cells.MultiCell
import app.creditrequest.firstform.CreditRequestPresenter
import app.text.link.LinkClickListener
import app.util.AppUtils

class DescriptionItem(
    val info: MultiCell,
    val dispatcherClient: CreditRequestPresenter
) : BaseFieldViewModel(info.design) {
    @JvmField
    val caption = info.caption

    /**
     * Null when the cell has no tags; an empty tag list gives an empty string with no spans.
     */
    val bulletText: SpannableString? = info.tags?.let { tags ->
        val content = tags.joinToString("\n")
        val span = SpannableString(content)
        var current = 0
        tags.forEachIndexed { index, row ->
            val next = current + row.length + if (index != tags.size - 1) 1 else 0
            when {
                // On API 28 and above the bullet gets an explicit color; below that it keeps the
                // default color.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    span.setSpan(
                        BulletSpan(24, Color.parseColor("#3B424C")),
                        current, next, 0
                    )
                }
                else -> {
                    span.setSpan(BulletSpan(24), current, next, 0)
                }
            }
            current = next
        }
        span
    }

    /**
     * Inner class instance, so clicks reach this item's dispatcherClient.
     */
    val linkHandler = LinkHandler()

    @JvmField
    val items = lazy {
        info.entries?.let { list ->
            AppUtils.buildFormattedText(list, linkHandler)
        }
    }

    inner class LinkHandler : LinkClickListener {
        override fun onLinkClick(appDispatcherLink: CellDesignType) {
            dispatcherClient.showMessage(appDispatcherLink)
        }
    }
}
