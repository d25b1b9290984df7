/*
 * Exposes a payments list and a view state that is loading, loaded, or an error carrying an
 * optional message.
 */
package ru.raldeto.businessmobile.features.creditdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.credit2.CreditApplication

interface CreditPaymentsViewModel {
    val state: LiveData<ViewState>
    val payments: MutableLiveData<List<CreditApplication>>

    sealed class ViewState {
        class Error(val message: String?) : ViewState()
        object Loading : ViewState()
        object Loaded : ViewState()
    }
}
