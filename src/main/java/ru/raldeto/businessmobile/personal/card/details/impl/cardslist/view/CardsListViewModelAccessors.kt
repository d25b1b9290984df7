package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

// CardsListFragment reads its view model under these names; each is the view model's member that
// carries that value.

/** The screen's reload (after a launched screen's result): loads the cards again. */
fun CardsListViewModel.load() = loadCards()

/** Whether the failure was the unlock request's, the failure that can be retried (a guess). */
val CardsListViewModel.CardsListEvent.ShowError.isUnblocking: Boolean get() = retryable

/** The created request's id, which the unlock dialog passes on as its link. */
val CardsListViewModel.CardsListEvent.ShowCreated.createdId: String get() = createId
