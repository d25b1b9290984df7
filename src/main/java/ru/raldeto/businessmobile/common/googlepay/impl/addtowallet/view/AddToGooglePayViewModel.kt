/*
 * Contract between the add-to-wallet screens and their view model: a LiveData of ViewState, plus
 * calls that start, stop and reset it.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

import androidx.lifecycle.MutableLiveData

interface AddToGooglePayViewModel {
    /**
     * Null is a valid value meaning no state, and the confirmation sheet closes when it sees it.
     */
    val state: MutableLiveData<ViewState?>

    fun observeState()
    fun stopObserving()
    fun clearResult()

    fun onCancel()

    /** The add button of the add-to-wallet screen: opens the confirmation sheet. */
    fun onAddClick()

    sealed class ViewState {
        class ErrorState(val message: String?) : ViewState()
        object LoadingState : ViewState()

        abstract class ContentState : ViewState(), ContentSource
    }

    interface ContentSource {
        val input: MutableLiveData<String>
        val loading: MutableLiveData<Boolean>
    }
}
