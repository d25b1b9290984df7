package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.LoadState

/**
 * Exact negation of IsBlockedPredicate.
 */
internal object IsNotBlockedPredicate : (LoadState) -> Boolean {
    override fun invoke(state: LoadState) = state !is LoadState.Loading
}
