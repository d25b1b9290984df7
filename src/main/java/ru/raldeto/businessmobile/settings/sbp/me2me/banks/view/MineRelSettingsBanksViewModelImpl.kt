/*
 * Loads banks for a selection screen, filters them by a search query, tracks selected ones and
 * submits the selected ids. `loadBanks` runs on the owner's create and subscribes to the payment
 * source's banks, handing this view model to the callback objects. Two forever-observers set up in
 * `init` react to `banksList` and to the search text. `selectBank` edits `banksList` in place and
 * reposts it, which rebuilds `selectedBankIds`; `onRetry` sends those ids to the loader and
 * reports through `actionState`, `completed` and `errorEvent`. All subscriptions share one
 * `CompositeDisposable`.
 */
package ru.raldeto.businessmobile.settings.sbp.me2me.banks.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleObserverLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.message.ServiceError
import app.payment.PaymentDataSource
import quarotia.BankAmountComparator
import quarotia.BanksViewModel
import quarotia.ErrorMessage
import repository.bank.BankLoader
import ru.raldeto.businessmobile.common.core.api.domain.model.sbp.MineRelSettingsBank

class MineRelSettingsBanksViewModelImpl(
    private val interactor: BankLoader,
    private val sbpM2MInteractor: PaymentDataSource,
) : ViewModel(), BanksViewModel, DefaultLifecycleObserver {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var banks: ArrayList<MineRelSettingsBank> = arrayListOf()

    // Ids of the banks currently marked as selected
    private val selectedBankIds = arrayListOf<String>()

    private val banksState = MutableLiveData<BanksState>()
    override val state: LiveData<BanksState>
        get() = banksState

    private val actionState = MutableLiveData<ActionState>()
    override val searchText: MutableLiveData<String>
        get() = searchQuery
    override val selectedBank: MutableLiveData<ActionState>
        get() = actionState
    /**
     * Set from outside through `searchText`; the `init` observer turns each new value into a
     * `banksState`.
     */
    private val searchQuery: MutableLiveData<String> = MutableLiveData()

    internal val banksList = MutableLiveData<ArrayList<MineRelSettingsBank>>()
    private val selectionChanged: MutableLiveData<Boolean> = MutableLiveData(false)

    private val completed = SingleObserverLiveData<Boolean>()
    private val errorEvent = SingleObserverLiveData<ErrorMessage>()

    override val isSelectionChanged: LiveData<Boolean>
        get() = selectionChanged

    override val observeDone: SingleObserverLiveData<Boolean>
        get() = completed

    override val observeErrors: SingleObserverLiveData<ErrorMessage>
        get() = errorEvent

    init {
        // A non-empty query filters, an empty one shows the whole list; nothing is posted while
        // `banksList` has no value.
        searchQuery.observeForever { str ->
            if (str.isNotEmpty()) {
                if (banksList.value != null) {
                    val filteredBanks = ArrayList<MineRelSettingsBank>()
                    banksList.value?.forEach {
                        // Case-insensitive substring match: with banks "Alpha" and "Beta", query
                        // "al" gives Found([Alpha]) and query "x" gives NotFound("x").
                        if (it.name.contains(str, true)) {
                            filteredBanks.add(it)
                        }
                    }

                    if (filteredBanks.isNotEmpty()) {
                        if (filteredBanks.size > 1) filteredBanks.sortWith(BankAmountComparator())
                        banksState.setValue(BanksState.Found(filteredBanks))
                    } else {
                        banksState.setValue(BanksState.NotFound(str))
                    }
                }
            } else {
                banksList.value?.let { bankList ->
                    if (bankList.size > 1) bankList.sortWith(BankAmountComparator())
                    banksState.setValue(BanksState.Found(bankList))
                }
            }
        }

        // Rebuilds the selected ids from scratch on each list update: two banks with one
        // `selected` give exactly that bank's id.
        banksList.observeForever { bankList ->
            selectedBankIds.clear()
            bankList.forEach {
                if (it.selected) {
                    selectedBankIds.add(it.id)
                }
            }
        }
    }

    override fun onRetry() {
        // Ignores a retry while one is running, so only one submit is in flight.
        if (actionState.value == ActionState.Loading) return
        actionState.setValue(ActionState.Loading)
        compositeDisposable.add(
            interactor.load(selectedBankIds).subscribeBy(
                {
                    actionState.setValue(ActionState.Error)
                    // Only a `ServiceError` supplies a message; any other error yields an
                    // `ErrorMessage` with null.
                    val errorMessage = (it as? ServiceError)?.errorMessage
                    errorEvent.setValue(ErrorMessage(errorMessage))
                },
                {
                    actionState.setValue(ActionState.Completed)
                    completed.setValue(true)
                })
        )
    }

    override fun disposeSubscriptions() {
        // After `dispose`, an RxJava `CompositeDisposable` disposes any later `add` at once.
        compositeDisposable.dispose()
    }

    override fun selectBank(bankId: String, selected: Boolean) {
        // Marked changed even if `selected` matches the bank's current value.
        selectionChanged.setValue(true)
        banks = banksList.value as ArrayList<MineRelSettingsBank>
        banks.forEach {
            // Changes each bank whose id matches; no match changes nothing but still reposts.
            if (it.id == bankId) it.selected = selected
        }
        // Reposting the same list makes the `init` observer recompute `selectedBankIds`.
        banksList.setValue(banks)
    }

    override fun loadBanks(owner: LifecycleOwner) {
        // Skips a second load while one is running.
        if (banksState.value != BanksState.Loading) {
            banksState.setValue(BanksState.Loading)
            compositeDisposable.add(
                sbpM2MInteractor.banks.subscribeBy(
                    onSuccess = BanksLoadedCallback(this),
                    onError = BanksErrorCallback(this)
                )
            )
        }
    }

    /** The list state, as the load's handlers set it. */
    internal val screenState: MutableLiveData<BanksState>
        get() = banksState

    // The banks load when the screen is created; the subscriptions end with it.
    override fun onCreate(owner: LifecycleOwner) = loadBanks(owner)

    /**
     * Disposes every load and submit subscription when the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) = disposeSubscriptions()
}
