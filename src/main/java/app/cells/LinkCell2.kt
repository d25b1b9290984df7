package app.cells

import app.creditrequest.firstform.ExtendedCreditRequestType
import java.io.Serializable

/**
 * A header with a title and, when [meta] is given, a value beside it (HeaderItemViewModel).
 */
class LinkCell2(
    val title: String?,
    style: ExtendedCreditRequestType,
    val meta: Meta?
) : CellLabel(title, style) {

    /** The value shown beside the title. */
    class Meta(val text: String?) : Serializable {

        /** The right button's type ("Close" closes the form), whether it sends the form's data, its alert and its kind. */
        var type: String? = null
            private set
        var isSendData: Boolean = false
            private set
        var alert: Range? = null
            private set

        /** 1 for a close button, 2 for any other. */
        var kind: Int = 0
            private set

        /** The header's right button as app.meta.DraroTiaMapper reads it from the server's "standard" header. */
        constructor(type: String?, isSendData: Boolean, alert: Range, kind: Int) : this(null) {
            this.type = type
            this.isSendData = isSendData
            this.alert = alert
            this.kind = kind
        }

        /** The confirmation dialog the button asks first: title, text, and each button's text and presence. */
        class Range(
            val title: String?,
            val text: String?,
            val positiveButtonText: String?,
            val isPositiveButton: Boolean?,
            val negativeButtonText: String?,
            val isNegativeButton: Boolean?
        ) : Serializable
    }
}
