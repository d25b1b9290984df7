/*
 * When the selected tab changes, stores its position in the current tab list, or 0 if absent;
 * nothing happens while either is null. Example: tabs [Operations, Info], tab Info gives 1.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardTab

internal class SelectedIndexFromCards(
    private val tabs: LiveData<List<CardTab>>,
    private val target: MediatorLiveData<Int>
) : (CardTab?) -> Unit {
    override fun invoke(selectedCard: CardTab?) {
        if (selectedCard != null) {
            tabs.value?.let { list ->
                target.value = list.indexOf(selectedCard).takeIf { it != -1 } ?: 0
            }
        }
    }
}
