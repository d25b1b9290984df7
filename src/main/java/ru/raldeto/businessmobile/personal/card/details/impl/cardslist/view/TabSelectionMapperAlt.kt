/*
 * On a card change, pairs the card with the currently selected tab and posts the pair, skipping
 * while either is null. It mirrors TabSelectionMapper, so either source updates the same pair.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.card2.CardDetails
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardTab

internal class TabSelectionMapperAlt(
    private val tabs: LiveData<CardTab>,
    private val target: MediatorLiveData<TabSelection>
) : (CardDetails?) -> Unit {
    override fun invoke(card: CardDetails?) {
        if (card != null) {
            tabs.value?.let {
                target.value = TabSelection(it, card)
            }
        }
    }
}
