/*
 * Contract between the details screen and its view model. Getters expose text, items, load state
 * and one-off navigation as LiveData, and showDetails, navigate and loadNotice are the actions.
 */
package ru.raldeto.businessmobile.zenlarel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.zenlarel.model.Notice
import app.zenlarel.model.Section
import zenlarel.CreditDetailsItem

interface ZenlaRelDetailsViewModel {

    fun getSubtitle(): MutableLiveData<String>

    fun loadNotice()

    /**
     * The decline dialog's yes (app.zenlarel.FragmentClickListener kind 0): [loadNotice] declines the
     * conditions and asks the decline's notice.
     */
    fun onDialogButtonClicked() = loadNotice()

    fun getCaption(): MutableLiveData<String>

    fun getNavigation(): LiveData<Navigation>

    fun getItems(): LiveData<List<CreditDetailsItem>>

    fun getState(): LiveData<State>

    fun getTitle(): MutableLiveData<String>

    fun showDetails(detailsData: Section)

    fun navigate()

    /**
     * True only while the state is Loaded.
     */
    fun getLoaded(): MediatorLiveData<Boolean>

    /**
     * Details opens a subsection, Result carries the loaded Notice, Failure carries a disabled
     * toggle section's text, and Empty means navigate found nothing to block.
     */
    sealed class Navigation {
        object Empty : Navigation()

        class Details(val detailsData: Section) : Navigation()

        class Result(val result: Notice) : Navigation()

        class Failure(val message: String?) : Navigation()
    }

    /**
     * Error holds a ServiceError's message, or null for any other error.
     */
    sealed class State {
        class Error(
            val message: String?
        ) : State()

        object Loading :
            State()

        object Loaded :
            State()
    }

}
