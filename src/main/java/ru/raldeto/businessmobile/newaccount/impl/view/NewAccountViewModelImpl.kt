package ru.raldeto.businessmobile.newaccount.impl.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.autoconfirm2.ConfirmationSource
import app.livedata.SingleLiveEvent
import confirmation6.SecureConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import tariff2.StatusItem

/**
 * The new-account screen's model: loads the currencies an account can be opened in (with the
 * tariff's conditions), then opens an account in the selected currency and hands the confirmation
 * stage of that operation to the screen.
 */
class NewAccountViewModelImpl(private val interactor: ConfirmationSource) : ViewModel() {

    /** The screen's state: null while the currencies load. */
    internal val stateData = MutableLiveData<NewAccountUiEvent?>()

    /** The currencies offered, in the order the radio buttons show them. */
    val currenciesData = MutableLiveData<List<StatusItem>>()

    /** The checked currency's index; the radio group writes it back (two-way binding). */
    val selectedIndexData = MutableLiveData<Int>()

    /** An account is being opened: the submit button shows its progress. */
    val processingData = MutableLiveData(false)

    /** One-off navigation of the screen. */
    internal val navEvents = SingleLiveEvent<NewAccountNavEvent>()

    private val disposables = CompositeDisposable()

    init {
        load()
    }

    /** (Re)loads the currencies; the screen shows the loading state until they come. */
    fun load() {
        stateData.value = null
        interactor.getConfirmations().subscribeBy(
            onError = { stateData.value = NewAccountUiEvent.ShowError(it.message.orEmpty()) },
            onSuccess = NewAccountStateUpdater(this),
        ).also(disposables::add)
    }

    /**
     * Opens an account in the selected currency; ignored while one is being opened or when no
     * currency is selected. The created operation is confirmed as a secure one.
     */
    fun onOpenAccountClick() {
        val currency = currenciesData.value?.getOrNull(selectedIndexData.value ?: -1)?.account ?: return
        if (processingData.value == true) {
            return
        }
        processingData.value = true
        interactor.getConfirmation(currency.code)
            .flatMap { interactor.autoConfirm(SecureConfirmable(it.value)) }
            .subscribeBy(
                onError = {
                    processingData.value = false
                    navEvents.value = NewAccountNavEvent.ShowMessage(it.message.orEmpty())
                },
                onSuccess = {
                    processingData.value = false
                    navEvents.value = NewAccountNavEvent.NavigateToStage(it as ConfirmationStage)
                },
            ).also(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
