package items

import app.drarotia.dto.LegacyActionKind

/**
 * The kinds of the credit application documents screen's action buttons, as their FormSection's type carries
 * them: the legacy meta screen's action codes (a "Cancel" action and any other, the send).
 */
object ProvideDocsMainAction {
    val CANCEL = LegacyActionKind.CANCEL.code
    val SEND = LegacyActionKind.ACCEPT.code
}
