package ru.raldeto.businessmobile.minerel.impl.main.view

import androidx.lifecycle.MutableLiveData
import transfers.AccountItem

/**
 * The screen is in one of three states: loading, an error with a numeric code, or loaded data with
 * an item list.
 */
sealed class MainViewState {
    object LoadingState : MainViewState()
    class ErrorState(val message: Int) : MainViewState() {
        /** Which text the screen shows: code 2 is an empty account list, any other a failed load. */
        val messageId: ErrorMessage
            get() = if (message == 2) ErrorMessage.NO_DATA else ErrorMessage.LOADING_ERROR
    }

    abstract class DataViewState : MainViewState() {
        abstract val items: MutableLiveData<List<AccountItem>>

        /** The accounts, under the screen's name for [items]. */
        val accounts: MutableLiveData<List<AccountItem>>
            get() = items
    }

    /** The error texts of [ErrorState], in the order the screen picks them by. */
    enum class ErrorMessage { LOADING_ERROR, NO_DATA }
}
