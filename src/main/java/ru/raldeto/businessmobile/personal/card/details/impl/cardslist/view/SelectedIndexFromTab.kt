/*
 * When the tab list changes, stores the currently selected tab's position in it, or 0 if absent;
 * nothing happens while either is null. Example: tabs [Info, Rate], selected Rate gives 1.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardTab

internal class SelectedIndexFromTab(
    private val selected: LiveData<CardTab>,
    private val target: MediatorLiveData<Int>
) : (List<CardTab>?) -> Unit {
    override fun invoke(tabs: List<CardTab>?) {
        if (tabs != null) {
            selected.value?.let { value ->
                target.value = tabs.indexOf(value).takeIf { it != -1 } ?: 0
            }
        }
    }
}
