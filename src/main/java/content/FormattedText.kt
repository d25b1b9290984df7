package content

import app.cells.CellDesignType
import java.io.Serializable

/**
 * One piece of a formatted description: its text, optionally a link (a URL, or "chat"/"map" for
 * the app's own screens, which [appDispatcherLink] names) and whether it is bold
 * (AppUtils.buildFormattedText joins the pieces into one spannable).
 */
class FormattedText(
    val text: String?,
    val link: String?,
    val isUrl: Boolean,
    val isBold: Boolean?,
    val appDispatcherLink: CellDesignType
) : Serializable
