package addcard

/**
 * The card that the add-card dialog hands back (see AddCardDialogRouter), as the two-party transfer
 * screen names it: the dialog's cards.CardDetails.
 */
typealias CardData = cards.CardDetails
