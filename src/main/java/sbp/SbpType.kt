package sbp

/**
 * The kinds of SBP transfer that SbpParams.sbpType carries: the transfers menu opens the SBP graph
 * with 2 for a pull from the user's own account at another bank (app.transfer.routing.NavigationRouter,
 * TransferAction.SbpPull), which the main screen fills with the user's own phone.
 */
object SbpType {
    const val SELF_SBP = 2
}
