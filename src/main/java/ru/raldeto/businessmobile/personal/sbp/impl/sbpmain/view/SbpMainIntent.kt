/*
 * Bank loading outcomes; LoadedIntent is abstract, so its subclasses supply the live list of
 * search items.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

import androidx.lifecycle.MutableLiveData
import app.search.SearchItem

sealed class SbpMainIntent() {
    object RetryIntent : SbpMainIntent()

    abstract class LoadedIntent : SbpMainIntent() {
        abstract val data: MutableLiveData<MutableList<SearchItem>?>
    }

    object CloseIntent : SbpMainIntent()
}
