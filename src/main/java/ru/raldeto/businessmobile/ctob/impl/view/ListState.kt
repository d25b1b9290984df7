/*
 * States of the list load: loading, an error with an int code (1 from SelectionErrorHandler, 2
 * from ItemsLoadedHandler), or content exposing its items.
 */
package ru.raldeto.businessmobile.ctob.impl.view

import androidx.lifecycle.MutableLiveData
import app.account4.AccountItem

sealed class ListState {
    object LoadingState : ListState()

    class ErrorState(val message: Int) : ListState()

    abstract class ContentState : ListState() {
        abstract val itemsLiveData: MutableLiveData<List<AccountItem>>
    }
}
