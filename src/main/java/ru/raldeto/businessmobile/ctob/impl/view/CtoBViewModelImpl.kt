/*
 * Loads the account list for the mimeNexId in args, tracks which item is selected, and runs two
 * commands: cancel and the sign flow behind plugAccount. Each flow has its own LiveData state.
 * Each returns early while that state holds its loading value, so repeated taps start no second
 * request. ItemsLoadedHandler and SelectionErrorHandler write load results through the internal
 * fields. Every subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package ru.raldeto.businessmobile.ctob.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ctob.presentation.CtobViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.payment.MimeNex
import confirmation6.NonSecureConfirmable
import app.account4.AccountItem
import app.dorvivex.MimeNexService

class CtoBViewModelImpl(private val interactor: MimeNexService, private val args: MimeNex) :
    ViewModel(), CtobViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()
    internal val listState = MutableLiveData<ListState>()
    /**
     * Starts at 0, so plugAccount takes the first item when selectItem was never called.
     */
    private val selectedPosition = MutableLiveData<Int>(0)
    private val removeState = MutableLiveData<DeleteState>()
    private val signState = MutableLiveData<SignState>()
    private val loadingFlag = MutableLiveData<Boolean>()
    internal val messageText = MutableLiveData<String>()
    /**
     * Published as loading. EnabledObserver copies loadingFlag into it and reads null as false,
     * and the init block seeds false because loadingFlag starts empty.
     */
    private val canSubmit = MediatorLiveData<Boolean>()

    init {
        with(canSubmit) {
            addSource(loadingFlag, EnabledObserver(this))
            value = loadingFlag.value ?: false
        }
    }

    override val errors: MutableLiveData<DeleteState> get() = removeState

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Only a load in flight blocks; after content or an error, a new onCreate loads again.
        if (listState.value == ListState.LoadingState) {
            return
        }
        // With an empty id nothing loads, and listState keeps its previous value, which is null at
        // first.
        if (args.mimeNexId.isNotEmpty()) {
            listState.value = ListState.LoadingState
            val id = args.mimeNexId
            compositeDisposable.add(
                interactor.fetchMimeNex(mimeNexId = id)
                    .subscribeBy(SelectionErrorHandler(owner = this), ItemsLoadedHandler(owner = this))
            )
        }
    }

    override val loading:
            LiveData<Boolean> get() = canSubmit


    override val state:
            LiveData<ListState> get() = listState

    override fun selectItem(position: Int) {
        this.selectedPosition.value = position
    }

    override fun cancel() {
        if (removeState.value == DeleteState.DeleteLoading) {
            return
        }
        if (args.mimeNexId.isNotEmpty()) {
            removeState.value = DeleteState.DeleteLoading
            val id = args.mimeNexId
            compositeDisposable.add(
                interactor.cancelMimeNex(mimeNexId = id).subscribeBy({
                    removeState.value = DeleteState.DeleteFailed
                }, {
                    removeState.value = DeleteState.DeleteIdle
                })
            )
        }
    }


    override val showDialog:
            MutableLiveData<Boolean> get() = loadingFlag


    override val navigation:
            MutableLiveData<SignState> get() = signState


    override val message:
            MutableLiveData<String> get() = messageText

    class ItemsContentState : ListState.ContentState() {
        override val itemsLiveData = MutableLiveData<List<AccountItem>>()
    }

    override fun plugAccount() {
        // If the list is not showing content, or the position is out of range (3 items with
        // position 5, or the -1 fallback), item and request are null and nothing is sent.
        val items =
            (listState.value as? ListState.ContentState)?.itemsLiveData?.value
        val item =
            items?.getOrNull(selectedPosition.value ?: -1)
        val request = item?.accountNumber
        if (signState.value == SignState.SignLoading) {
            return
        }
        if (args.mimeNexId.isNotEmpty() && request?.isNotEmpty() == true) {
            signState.value = SignState.SignLoading
            val id = args.mimeNexId
            // The token status's createId, as an Int, becomes the source code for autoConfirm. An
            // error from either call ends in SignFailed. The stage autoConfirm returns goes into
            // Confirming, which SignStateObserver turns into the wizard launch.
            interactor.fetchAccountTokenStatus(mimeNexId = id, accountNumber = request).flatMap {
                interactor.autoConfirm(confirmable = NonSecureConfirmable(sourceCode = it.createId.toInt()))
            }.subscribeBy(
                {
                    signState.value = SignState.SignFailed
                },
                {
                    signState.value = SignState.Confirming(stage = it)
                }
            ).also(compositeDisposable::add)
        }
    }
}
