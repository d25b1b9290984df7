/*
 * Loads a page of category groups when its lifecycle owner is created, tracks which groups are
 * selected, and submits that selection. LoadSuccessHandler and LoadErrorHandler write screenState
 * and sectionsState, and an observer on sectionsState rebuilds selectedIds and hasSelection each
 * time a list is set. showCategoryInfo changes selection flags inside the list and sets it again
 * to trigger that rebuild. saveCategories sends categoryId with selectedIds and reports back
 * through submitState, errorEvents and closeEvents; all subscriptions are disposed in onCleared.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card.cashback.CashbackCategoriesView
import app.card.cashback.CashbackErrorMessage
import app.content.CategorySelection
import app.content.ContentGroup
import app.content.ContentItem
import app.message.ServiceError
import app.details.source.ProductDetailsSource
import app.livedata.SingleObserverLiveData
import app.livedata.observeForeverNonNull
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class CardCashbackCategoriesViewModelImpl(
    private val interactor: ProductDetailsSource,
    private val categoryId: Int
) : ViewModel(), CashbackCategoriesView, DefaultLifecycleObserver {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Ids of the selected groups in list order, rebuilt from scratch on every sectionsState value;
     * sent by saveCategories.
     */
    private val selectedIds = ArrayList<Int>()

    private var sections = ArrayList<ContentGroup>()
    val sectionsState = MutableLiveData<List<ContentGroup>>()

    val screenState = MutableLiveData<ScreenState>()
    val submitState = MutableLiveData<SubmitStatus>()

    // never read
    private val extraState = MutableLiveData<Any>()

    private val hasSelection = MutableLiveData<Boolean>()

    val errorEvents: SingleObserverLiveData<CashbackErrorMessage> = SingleObserverLiveData()
    val closeEvents: SingleObserverLiveData<Boolean> = SingleObserverLiveData()

    init {
        // hasSelection is reset to false first and set to true only if an id was collected; for
        // example, two sections with one selected group each give two ids and true, and no
        // selected groups leave it false.
        sectionsState.observeForeverNonNull { list ->
            hasSelection.value = false
            selectedIds.clear()
            for (item in list) {
                for (group in item.items) {
                    if (group.selected) {
                        selectedIds.add(group.id)
                    }
                }
            }
            if (selectedIds.isNotEmpty()){
                hasSelection.value = true
            }
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun showCategoryInfo(info: ContentItem) {
        // Assumes the load has finished: the cast needs the list set by LoadSuccessHandler.
        sections = sectionsState.value as ArrayList<ContentGroup>
        for (section in sections){
            for (group in section.items){
                // Groups that share the tapped item's order act as a single choice: with A (id 5,
                // selected) and B (id 7) at the same order, tapping B clears A and selects B, and
                // tapping B again leaves neither selected.
                if (group.order == info.order){
                    if (group.id == info.id) {
                        group.selected = !group.selected
                    } else {
                        group.selected = false
                    }
                }
            }
        }
        sectionsState.value = sections
    }

    override fun observeLoading(): LiveData<Boolean> {
        return hasSelection
    }

    override fun observeCategories(): MutableLiveData<SubmitStatus> {
        return submitState
    }

    override fun getState(): LiveData<ScreenState> {
        return screenState
    }

    override fun onCreate(owner: LifecycleOwner) {
        val currentState = screenState.value
        // A load already shown as in progress is not started twice; the error handler is passed
        // first and the success handler second.
        if (currentState !is ScreenState.LoadingState) {
            screenState.value = ScreenState.LoadingState

            val disposable = interactor.getDetails(categoryId).subscribeBy(LoadErrorHandler(this), LoadSuccessHandler(this))

            compositeDisposable.add(disposable)
        }
    }

    override fun saveCategories() {
        // Repeated taps while a submit is running are ignored.
        if (submitState.value == SubmitStatus.SubmitProgress) {
            return
        }
        submitState.value = SubmitStatus.SubmitProgress
        val selection = CategorySelection(categoryId, selectedIds)
        // Failure allows another save; the message is null unless the error is a ServiceError.
        val disposable = interactor.submit(selection).subscribeBy({
            submitState.value = SubmitStatus.SubmitFailure
            errorEvents.value = CashbackErrorMessage((it as? ServiceError)?.errorMessage)
        }, {
            submitState.value = SubmitStatus.SubmitSuccess
            closeEvents.value = true
        })

        compositeDisposable.add(disposable)
    }

    override fun getDisposable(): SingleObserverLiveData<CashbackErrorMessage> {
        return errorEvents
    }

    override fun getCloseDisposable(): SingleObserverLiveData<Boolean> {
        return closeEvents
    }
}
