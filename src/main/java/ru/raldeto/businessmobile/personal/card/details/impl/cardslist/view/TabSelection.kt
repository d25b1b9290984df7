/*
 * Pairs a tab with the card whose details it shows; without equals, compared by identity.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import app.card2.CardDetails
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardTab

internal class TabSelection(
    val selectedTab: CardTab,
    val cardModel: CardDetails
)
