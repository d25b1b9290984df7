/*
 * Turns typed address text into suggestions and tracks which one is chosen. onUserInput pushes
 * text into a BehaviorSubject; the pipeline built in onCreate debounces it by 200 ms, searches
 * with the provider's initial value as a seed, and writes results into suggestions, isLoading and
 * selectedSuggestion on the main scheduler. submitEnabled and houseHint are recomputed whenever
 * any of those LiveData change. Input gives no results until onCreate has subscribed, and
 * onCleared drops that subscription.
 */
package ru.raldeto.businessmobile.dadata.impl.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dadata.AddressSuggestionState
import app.livedata.SingleLiveEvent
import app.mapper.toAddressEntity
import suggestsearch.AddressSearchRequest
import suggestsearch.AddressSearcher
import app.search.DetailLevel
import suggestsearch.SuggestionState.ValueState
import ru.raldeto.businessmobile.dadata.impl.viewmodel.AddressSuggestViewModel.HouseHint
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal class DadataSuggestAddressViewModelImpl(
        private val suggestAddressInteractor: AddressSearcher,
        private val args: AddressSuggestionState,
        private val mainThreadScheduler: Scheduler
) : ViewModel(), DefaultLifecycleObserver, AddressSuggestViewModel {

    private val disposables = CompositeDisposable()
    /**
     * Holds the latest text so the auto-selection step can compare against it. Its empty default
     * means the first search after onCreate runs on "".
     */
    private val userInputSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Every search is seeded with the provider's initial value as a single ValueState, or with an
     * empty list when that value is null.
     */
    private val initialSuggestions: List<ValueState> = args.provider.initialValue?.let { listOf(ValueState(it)) }
            ?: emptyList()

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val selectedSuggestion: MutableLiveData<AddressSearchRequest> = MutableLiveData()
    override val events: SingleLiveEvent<AddressSuggestViewModel.Event> = SingleLiveEvent()
    override val suggestions: MutableLiveData<List<AddressSearchRequest>> = MutableLiveData()

    /**
     * True only while not loading and a suggestion below CHOOSE_MORE detail is selected. Both
     * sources apply the same formula, so a change in either refreshes it; for example, new typing
     * sets isLoading and turns submit off at once.
     */
    override val submitEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(
                selectedSuggestion
        ) { suggestion -> value = isLoading.value != true && suggestion != null && suggestion.detailLevel != DetailLevel.CHOOSE_MORE }
        addSource(
                isLoading
        ) { isLoadingValue -> value = isLoadingValue != true && selectedSuggestion.value != null && selectedSuggestion.value!!.detailLevel != DetailLevel.CHOOSE_MORE }
        value = isLoading.value != true && selectedSuggestion.value != null && selectedSuggestion.value!!.detailLevel != DetailLevel.CHOOSE_MORE
    }

    override val houseHint: MediatorLiveData<HouseHint> = MediatorLiveData<HouseHint>().apply {
        // A HOUSE selection gives YOU_CAN_ALSO_ADD_FLAT only when flats are enabled and some
        // listed suggestion has a house. A CHOOSE_MORE selection gives NEED_HOUSE, and every other
        // case, including no selection, gives null.
        fun calculateHintValue(suggestions: List<AddressSearchRequest>?, suggested: AddressSearchRequest?) = run {
            when (suggested?.detailLevel) {
                DetailLevel.HOUSE -> when {
                    suggestions?.firstOrNull { it.suggestionData.house != null } != null && args.provider.flatEnabled -> HouseHint.YOU_CAN_ALSO_ADD_FLAT
                    else -> null
                }
                DetailLevel.CHOOSE_MORE -> HouseHint.NEED_HOUSE
                else -> null
            }
        }
        addSource(selectedSuggestion) { suggested -> value = calculateHintValue(suggestions.value, suggested) }
        addSource(suggestions) { suggestions -> value = calculateHintValue(suggestions, selectedSuggestion.value) }
        value = calculateHintValue(suggestions.value, selectedSuggestion.value)
    }

    override fun onSuggestionSelected(suggestion: AddressSearchRequest) {
        selectedSuggestion.value = suggestion
        val addressValue = suggestion.addressString
        // The trailing space is appended to the chosen address before it is sent back as the new
        // input text.
        events.value = AddressSuggestViewModel.Event.InputEvent("$addressValue ")
        // The target level is FULL when flats are enabled and HOUSE otherwise; for example, with
        // flats off a HOUSE pick is reported at once, while a FULL pick is not.
        if (suggestion.detailLevel == if (args.provider.flatEnabled) DetailLevel.FULL else DetailLevel.HOUSE) {
            events.value = AddressSuggestViewModel.Event.SuggestionEvent(toAddressEntity(addressValue, suggestion.suggestionData))
        }
    }

    override fun onSubmitSelectedSuggestion() {
        // With nothing selected, submitting does nothing.
        val suggestion = selectedSuggestion.value ?: return
        when (suggestion.detailLevel) {
            DetailLevel.CHOOSE_MORE -> events.value = AddressSuggestViewModel.Event.EmptyEvent()
            else -> events.value = AddressSuggestViewModel.Event.SuggestionEvent(toAddressEntity(suggestion.addressString, suggestion.suggestionData))
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    override fun onUserInput(userInput: String) {
        // Loading is set before the debounce so submit is disabled for the whole wait.
        isLoading.value = true
        userInputSubject.onNext(userInput)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // switchMap drops a pending search once newer text arrives. A failed search becomes an
        // empty list, so the stream survives and isLoading is still reset.
        val subscription = userInputSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .switchMap { constraint ->
                    suggestAddressInteractor.search(constraint, initialSuggestions)
                            .map { it }
                            .toObservable()
                            .onErrorReturnItem(emptyList())
                }
                .observeOn(mainThreadScheduler)
                .subscribe { items ->
                    isLoading.value = false
                    suggestions.value = items
                    // Если ничего, кроме целевого поиска не было, выберем первый вариант
                    // Или, если напечатанное с точностью совпадает с вариантом, то его
                    val suggestion = when (items.size) {
                        1 -> items[0]
                        else -> userInputSubject.value?.trim()
                                ?.let { userInput ->
                                    items.firstOrNull { userInput == it.addressString }
                                }
                    }
                    // A null result clears any earlier selection, which also disables submit and
                    // clears the hint.
                    selectedSuggestion.value = suggestion
                }
        disposables.add(subscription)
    }

    override fun onCancel() {
        events.value = AddressSuggestViewModel.Event.CancelEvent
    }
}
