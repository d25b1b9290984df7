/*
 * True for every load state except CardsLoading; feeds the flag the app bar offset also sets.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardsLoadState

internal object IsNotBlockedPredicate : (CardsLoadState) -> Boolean {
    override fun invoke(state: CardsLoadState) = state !is CardsLoadState.CardsLoading
}
