package wiring

import app.confirmation.ui.TdsConfirmationFragment
import confirmation6.ConfirmedWithIndex
import confirmation6.SourceConfirmationInfo

/**
 * The 3-D Secure confirmation screen's module: the fragment, the confirmation it shows and the
 * confirmed step it continues, as the screen's arguments give them.
 */
class TdsConfirmationModule(
    val fragment: TdsConfirmationFragment,
    val confirmation: SourceConfirmationInfo,
    val tdsParams: ConfirmedWithIndex
)
