/*
 * Three outcomes of the bank search screen: filtered matches, the full bank list, or a query with
 * no match.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view

import app.search.SearchItem

sealed class SbpBanksState {
    class Matches(
        val matches: List<SearchItem>
    ) : SbpBanksState()

    class Banks(
        val banks: List<SearchItem>
    ) : SbpBanksState()

    class NoMatch(
        val query: String
    ) : SbpBanksState()
}
