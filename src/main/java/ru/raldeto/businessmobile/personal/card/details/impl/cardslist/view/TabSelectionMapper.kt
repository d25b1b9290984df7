/*
 * On a tab change, pairs the tab with the currently selected card and posts the pair, skipping
 * while either is null. The Alt mapper covers card changes, so either source updates the pair.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.card2.CardDetails
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardTab

internal class TabSelectionMapper(
    private val cards: LiveData<CardDetails?>,
    private val target: MediatorLiveData<TabSelection>
) : (CardTab?) -> Unit {
    override fun invoke(tab: CardTab?) {
        if (tab != null) {
            cards.value?.let {
                target.value = TabSelection(tab, it)
            }
        }
    }
}
