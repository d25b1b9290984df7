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
) : Serializable {

    /**
     * A linked piece as the form-meta mapper reads it (app.meta.DraroTiaMapper): its title, the
     * action it links to, that action's kind, its value and whether it is bold. A link that names
     * neither of the app's own screens is a URL.
     */
    constructor(title: String?, action: String?, kind: CellDesignType, value: String?, isPrimary: Boolean) :
        this(title ?: value, action, action != null && kind == CellDesignType.Undefined, isPrimary, kind)
}
