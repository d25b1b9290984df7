package cashback

/**
 * The card cashback screen's argument, the card's id, as the cards list passes it: the one-number
 * holder the cashback screen (CardCashbackMainFragment) reads its arguments as.
 */
typealias CashbackArgs = belbetia.PositionHolder
