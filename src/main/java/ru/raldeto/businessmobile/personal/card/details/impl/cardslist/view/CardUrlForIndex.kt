/*
 * When the selected card id changes, finds the card with that id in the current list and resolves
 * its background URL template into the target. With no matching card or no list, null goes to the
 * resolver.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.card2.CardDetails

internal class CardUrlForIndex(
    private val target: MediatorLiveData<String?>,
    private val cards: LiveData<List<CardDetails>>?,
    private val thisRef: CardsListFragment
) : (Int?) -> Unit {
    override fun invoke(selected: Int?) {
        val url = cards?.value?.find { c ->
            c.id == selected
        }?.backgroundUrlTemplate
        val value = thisRef.urlTemplateProcessor.resolveTemplate(url)
        target.value = value
    }
}
