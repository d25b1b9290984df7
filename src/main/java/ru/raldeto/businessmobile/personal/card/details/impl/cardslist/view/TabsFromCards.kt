/*
 * Turns the tab list into their titles, keeping the order, for the layout's tab labels.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardTab

internal object TabsFromCards : (List<CardTab>) -> List<String> {
    override fun invoke(cardTabs: List<CardTab>) = cardTabs.map(CardTab::title)
}
