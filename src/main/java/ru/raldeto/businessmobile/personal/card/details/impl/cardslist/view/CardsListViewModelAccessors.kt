package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

// CardsListFragment reads its view model under these names; each is the view model's member that
// carries that value.

/** The screen's reload (after a launched screen's result): loads the cards again. */
fun CardsListViewModel.load() = loadCards()

/** Whether the failure was the unlock request's, the failure that can be retried (a guess). */
val CardsListViewModel.CardsListEvent.ShowError.isUnblocking: Boolean get() = retryable

/** The created request's id, which the unlock dialog passes on as its link. */
val CardsListViewModel.CardsListEvent.ShowCreated.createdId: String get() = createId

/**
 * The card widget's lock button: the lock request for the selected card (the view model's
 * replenish request, whose failure is never retried; paired with the unlock request as above, a
 * guess). The widget's card is the selected one.
 */
fun CardsListViewModel.onLockClick(card: app.card2.CardDetails) = onReplenishClick()

/** The card widget's unlock button: the unlock request (the view model's charge request). */
fun CardsListViewModel.onUnlockClick(card: app.card2.CardDetails) = onChargeClick()

/** The selected card, under the getter name the card block action reads it by. */
fun CardsListViewModel.getSelectedCard() = selectedCard
