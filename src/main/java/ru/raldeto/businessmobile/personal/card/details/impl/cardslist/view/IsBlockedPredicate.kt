package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.LoadState

/**
 * True only for the Loading state, used as the loading indicator.
 */
internal object IsBlockedPredicate : (LoadState) -> Boolean {
    override fun invoke(state: LoadState) = state is LoadState.Loading
}
