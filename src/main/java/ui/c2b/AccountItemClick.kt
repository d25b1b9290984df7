package ui.c2b

/** A tap on a subscription of the list: SubscriptionOpenListener, under the name the list's renderer uses. */
typealias AccountItemClick = SubscriptionOpenListener
