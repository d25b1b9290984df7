/*
 * Turns typed text into organization suggestions and turns a picked suggestion into a Contact
 * event. onUserInput feeds a BehaviorSubject; the pipeline that onCreate subscribes debounces it
 * by 200 ms, searches, and publishes the results to suggestions on the main scheduler. onCleared
 * disposes that subscription, and no results arrive before onCreate.
 */
package ru.raldeto.businessmobile.dadata.impl.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contact.Contact
import app.livedata.SingleLiveEvent
import app.mapper.toAddressEntity
import suggestsearch.OrganizationSearcher
import suggestsearch.OrganizationSuggestion
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal class DadataSuggestOrganizationViewModelImpl(
        private val suggestOrganizationInteractor: OrganizationSearcher,
        private val mainThreadScheduler: Scheduler) : ViewModel(), DefaultLifecycleObserver, OrganizationSuggestViewModel {

    private val disposables = CompositeDisposable()
    private val userInputSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    override val events: SingleLiveEvent<OrganizationSuggestViewModel.Event> = SingleLiveEvent()
    override val suggestions: MutableLiveData<List<OrganizationSuggestion>> = MutableLiveData()

    override fun onSuggestionSelected(suggestion: OrganizationSuggestion) {
        val organization = suggestion.suggestionData
        val inn = organization.inn
        // An organization without an address gives a contact without one.
        val address = organization.address?.let { toAddressEntity(it.value!!, it.data!!) }

        val name = suggestion.organizationString

        // The Contact takes the display string as its name, then the optional address, then inn.
        val contact = Contact(name, address, inn)

        events.value = OrganizationSuggestViewModel.Event.SuggestionEvent(contact)
    }

    override fun onCleared() {
        disposables.clear()
    }

    override fun onUserInput(userInput: String) {
        // Loading is flagged before the debounce, so it covers the wait as well as the search.
        isLoading.value = true
        userInputSubject.onNext(userInput)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Each search passes 100 along with the text. switchMap discards results for outdated
        // text, and errors become an empty list so later input still gets searched.
        val subscription = userInputSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .switchMap { constraint ->
                    suggestOrganizationInteractor.search(100, constraint)
                            .map { it }
                            .toObservable()
                            .onErrorReturnItem(emptyList())
                }
                .observeOn(mainThreadScheduler)
                .subscribe { list ->
                    isLoading.value = false
                    suggestions.value = list
                }
        disposables.add(subscription)
    }

    override fun onCancel() {
        events.value = OrganizationSuggestViewModel.Event.CancelEvent
    }

}
