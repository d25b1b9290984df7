/*
 * States the main view model emits; Content carries one page and a last-page flag, NotFound the
 * unmatched search text.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.main.view

import accountmodel.AccountList

sealed class ViewState {
    class Content(val data: AccountList, val isLastPage: Boolean) : ViewState()
    class Error(val message: String?) : ViewState()
    object Loading : ViewState()
    object Empty : ViewState()
    class NotFound(val searchText: String) : ViewState()
}
