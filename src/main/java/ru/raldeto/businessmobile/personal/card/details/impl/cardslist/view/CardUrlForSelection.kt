/*
 * When the cards list changes, finds the card whose id matches the current selected id and
 * resolves its background URL template into the target. If no card matches, or either value is
 * missing, null goes to the resolver.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.card2.CardDetails

internal class CardUrlForSelection(
    private val target: MediatorLiveData<String?>,
    private val selectedCardId: LiveData<Int>?,
    private val thisRef: CardsListFragment
) : (List<CardDetails>?) -> Unit {
    override fun invoke(cards: List<CardDetails>?) {
        val selected = selectedCardId?.value
        val url = cards?.find { it.id == selected }?.backgroundUrlTemplate
        val value = thisRef.urlTemplateProcessor.resolveTemplate(url)
        target.value = value
    }
}
