package app.accounts.data

/**
 * The kinds of card picture of a cashback account, as the Int codes that app.cards.CardAccount.accountType holds:
 * each kind's position + 1 (0 is no kind), as CardsListUpdater reads them (it takes one off).
 * AccountsDtoMapper picks one from the server's account type: 0 NONE, 1 SMALL, 2 LARGE, any other OLD.
 */
object CardShadow {
    const val NONE = 1
    const val SMALL = 2
    const val LARGE = 3
    const val OLD = 4
}
