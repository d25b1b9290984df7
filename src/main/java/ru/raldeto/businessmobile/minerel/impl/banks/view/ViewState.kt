/*
 * The three screen states: a plain bank list, a grouped bank list, or a search string that matched
 * no bank.
 */
package ru.raldeto.businessmobile.minerel.impl.banks.view

import referenceitem.ReferenceItem

sealed class ViewState {
    class PlainBanks(val banks: List<ReferenceItem>) : ViewState()
    class GroupedBanks(val banks: List<ReferenceItem>) : ViewState()
    class SearchNoMatch(val searchString: String) : ViewState()
}
