package ru.raldeto.businessmobile.minerel.impl.main.view

import androidx.lifecycle.MutableLiveData
import transfers.AccountItem

/**
 * The screen is in one of three states: loading, an error with a numeric code, or loaded data with
 * an item list.
 */
sealed class MainViewState {
    object LoadingState : MainViewState()
    class ErrorState(val message: Int) : MainViewState()

    abstract class DataViewState : MainViewState() {
        abstract val items: MutableLiveData<List<AccountItem>>
    }
}
