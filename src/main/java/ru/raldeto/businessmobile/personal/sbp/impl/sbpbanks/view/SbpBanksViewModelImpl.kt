/*
 * Turns typed search text into the bank list state for the screen. A forever observer pushes each
 * change of searchText into searchSubject, and the debounced subscription checks the latest text
 * against args.items on the main thread. It then posts Matches, NoMatch or the full Banks list to
 * stateData, which state exposes. onResume resets the list to all banks, and onCleared ends the
 * subscription.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.history2.ItemListPayload
import app.search.SearchItem
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.sbp.banks.SbpBanksViewModel
import java.util.concurrent.TimeUnit

internal class SbpBanksViewModelImpl(
    mainThreadScheduler: Scheduler,
    private val args: ItemListPayload
) : ViewModel(), SbpBanksViewModel, DefaultLifecycleObserver {

    private val searchText = MutableLiveData<String?>("")
    private val stateData = MutableLiveData<SbpBanksState>()

    private val searchSubject: PublishSubject<String> = PublishSubject.create()

    // Filters the banks by name once the user has stopped typing
    private val searchDisposable: Disposable = searchSubject
        .debounce(600L, TimeUnit.MILLISECONDS)
        .observeOn(mainThreadScheduler)
        .subscribe {
            // Empty text, including null mapped to "" in init, shows every bank instead of
            // searching.
            if (it.isNotEmpty()) {
                val findItems = mutableListOf<SearchItem>()

                args.items.forEach { item ->
                    if (item.name.contains(it, true)) {
                        findItems.add(item)
                    }
                }

                if (findItems.isNotEmpty()) {
                    stateData.value = SbpBanksState.Matches(findItems)
                } else {
                    // NoMatch carries the text that found nothing.
                    stateData.value = SbpBanksState.NoMatch(it)
                }
            } else {
                stateData.value = SbpBanksState.Banks(args.items)
            }
        }

    init {
        // The initial "" is delivered at once, so the full list is posted 600 ms after creation.
        searchText.observeForever {
            searchSubject.onNext(it ?: "")
        }
    }

    override val errorMessage get() = searchText

    /** The search text, under the name the bank list screen binds it by. */
    override val searchQuery get() = searchText

    override fun onCleared() {
        searchDisposable.dispose()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Shows all banks even if search text is still set, until the text next changes.
        stateData.value = SbpBanksState.Banks(args.items)
    }

    override val state: LiveData<SbpBanksState> get() = stateData

}
