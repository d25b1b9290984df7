package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import app.livedata.setValueIfDifferent

/**
 * Maps a tab index back to the tab and stores it as the selected tab (productSections). An index outside the current list
 * throws.
 */
internal class SelectCardObserver(private val thisRef: CardsListFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        thisRef.viewModel.productTabs.value?.let { tabs ->
            thisRef.viewModel.productSections.setValueIfDifferent(tabs[index], null)
        }
    }
}
