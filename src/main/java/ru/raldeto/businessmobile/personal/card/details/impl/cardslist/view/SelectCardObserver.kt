package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import core.updateValue

/**
 * Maps a tab index back to the tab and stores it as selectedTab. An index outside the current list
 * throws.
 */
internal class SelectCardObserver(private val thisRef: CardsListFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        thisRef.viewModel.productTabs.value?.let { tabs ->
            updateValue(thisRef.viewModel.selectedTab, tabs[index], null)
        }
    }
}
