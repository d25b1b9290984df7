package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardsLoadState

/**
 * True only for the CardsLoading state, used as the loading indicator.
 */
internal object IsBlockedPredicate : (CardsLoadState) -> Boolean {
    override fun invoke(state: CardsLoadState) = state is CardsLoadState.CardsLoading
}
