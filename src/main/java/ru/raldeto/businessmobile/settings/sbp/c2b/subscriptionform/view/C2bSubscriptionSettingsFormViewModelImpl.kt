/*
 * Holds the state of a form that edits an existing subscription's name, amount limit and account,
 * and compares each value with the one in args to decide whether saving is enabled. onCreate
 * starts one load of the statement list. ResultHandler or ErrorHandler then writes the outcome
 * into screenState, items and limits, and seeds both fields from args. Field edits call
 * onSubmitClicked, which recomputes hasChanges, and hideKeyboard posts the request and reports the
 * result through events. The load and submit Rx subscriptions are kept in disposables, which
 * onCleared disposes.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.encoding.proto.SubscriptionRequest
import app.forms.FieldError
import app.forms.NonZeroDoubleField
import app.forms.TrimmedStringField
import app.forms.ValidationUtils
import app.limits.model.AccountItem
import app.livedata.observeForeverNonNull
import app.message.ServiceError
import app.statement.StatementRepository
import entry.model.AmountRange
import entry.model.EntryListData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import subscription.model.SubscriptionChangedEvent
import qj0.C2bSubscriptionFormViewModel
import qj0.SubscriptionItemsHandler

class C2bSubscriptionSettingsFormViewModelImpl(
    val interactor: StatementRepository,
    val args: SubscriptionChangedEvent
) : ViewModel(), C2bSubscriptionFormViewModel, DefaultLifecycleObserver {


    /**
     * Collects the load and submit subscriptions so that onCleared can cancel any that are still
     * running.
     */
    val disposables = CompositeDisposable()

    val screenState = MutableLiveData<ScreenState>()
    val events = MutableLiveData<SubscriptionEvent>()
    val limits = MutableLiveData<AmountRange>()
    val hasChanges = MutableLiveData<Boolean>(false)
    val items = MutableLiveData<List<AccountItem>>()
    /**
     * Index of the account that counts as unchanged; isSelectionChanged uses 0 while this is null.
     */
    val defaultIndex = MutableLiveData<Int?>(null)
    /**
     * Index the user picked; starts at 0 and changes only through selectAccount.
     */
    val currentIndex = MutableLiveData(0)
    /**
     * Guards the forever observer on items so that a second onCreate does not register it again.
     */
    private var itemsObserved = false

    val textField = object : TrimmedStringField() {
        override fun validate(value: String?): FieldError? {
            // A null value clears hasChanges before the blank check, so an emptied name disables
            // saving.
            if (value == null)
                this@C2bSubscriptionSettingsFormViewModelImpl.hasChanges.value = false
            return ValidationUtils.checkNotBlank(value)
        }

        override fun onValueChanged(value: String?, isUserInput: Boolean) {
            // Only a non-empty value triggers a change recalculation; an empty one leaves
            // hasChanges as it was.
            if ((value?.length ?: 0) > 0)
                onSubmitClicked()
        }
    }

    val amountField = object : NonZeroDoubleField() {
        override fun validate(value: Double?): FieldError? {
            if (value == null)
                hasChanges.value = false

            // Amounts above the maximum or below the minimum are rejected
            if ((value ?: 0.0) > (limits.value?.max?.toDouble() ?: 0.0) || (value
                    ?: 0.0) < (limits.value?.min?.toDouble() ?: 0.0)
            ) {
                // With limits not yet loaded, both bounds fall back to 0.0, so any positive amount
                // fails; with min 10 and max 500, 600 fails here and 250 passes.
                hasChanges.value = false
                return FieldError.OutOfRangeError
            }
            // Only in-range amounts get here, so the change flag is recomputed before the null
            // check.
            onSubmitClicked()
            return ValidationUtils.checkNotNull(value)

        }

        override fun onValueChanged(value: Double?, isUserInput: Boolean) {
            if ((value ?: 0.0) > 0.0)
                onSubmitClicked()
        }
    }

    override val submitResult: TrimmedStringField
        get() = textField

    // Sends only the changed values; unchanged ones are passed as null
    override fun hideKeyboard() {
        // events is null before the first submit and Idle while a request is in flight, so a
        // second call is ignored until an Error or Confirmation arrives; nothing is sent while
        // hasChanges is false.
        if (events.value != SubscriptionEvent.Idle && hasChanges.value != false) {
            events.value = SubscriptionEvent.Idle
            disposables.add(
                interactor.getStatement(
                    args.subscriptionId,
                    SubscriptionRequest(
                        if (textField.getValue() != args.subscriptionName) textField.getValue() else null,
                        if (amountField.getValue() != args.amountLimit.toDouble()) amountField.getValue() else null,
                        if (isSelectionChanged()) getSelectedItemTitle() else null
                    )
                ).subscribeBy(
                { throwable ->
                    events.value =
                        SubscriptionEvent.Error((throwable as? ServiceError)?.errorMessage)
                },
                { response ->
                    events.value = SubscriptionEvent.Confirmation(response)
                }
            ))
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Returns null before content loads or when the index misses the list, since getOrNull returns
     * null for -1 and for any index past the end.
     */
    fun getSelectedItemTitle(): String? =
        (screenState.value as? LoadedContentState)?.content?.value?.items?.getOrNull(
            currentIndex.value ?: -1
        )?.accountNumber

    /**
     * Before content loads both sides are null, so this returns false and a selection alone cannot
     * enable saving.
     */
    fun isSelectionChanged(): Boolean =
        getSelectedItemTitle() != ((screenState.value as? LoadedContentState)?.content?.value?.items?.getOrNull(
            defaultIndex.value ?: 0
        )?.accountNumber)

    override val titleLive: MutableLiveData<List<AccountItem>>
        get() = items


    override fun onCreate(owner: LifecycleOwner) {
        // Skips a second load when the owner is recreated while one is still running or after content has loaded.
        if (screenState.value != ScreenState.Loading && screenState.value !is LoadedContentState) {
            screenState.value = ScreenState.Loading
            disposables.add(
                interactor.getStatements().subscribeBy(
                    ErrorHandler(this), ResultHandler(this),
                )
            )
        }

        // Registered once, on the first create.
        if (!itemsObserved) {
            itemsObserved = true
            items.observeForeverNonNull(SubscriptionItemsHandler(this))
        }
    }

    override val isSaveEnabled: LiveData<Boolean>
        get() = hasChanges

    override val accepted: LiveData<Boolean>
        get() = hasChanges

    override val subtitleLive: MutableLiveData<SubscriptionEvent>
        get() = events

    override val state: LiveData<ScreenState>
        get() = screenState

    override val hintLive: MutableLiveData<Int?>
        get() = defaultIndex

    override fun selectAccount(index: Int) {
        currentIndex.value = index
    }

    override val errorLive: MutableLiveData<AmountRange>
        get() = limits

    override val accountsFlow: NonZeroDoubleField
        get() = amountField

    // Marks the form as changed when any value differs from the initial subscription
    override fun onSubmitClicked() {
        // With args name "Rent" and limit 100, editing the fields and then restoring "Rent" and
        // 100 sets the flag back to false, as long as the account matches the default.
        hasChanges.value =
            textField.getValue() != args.subscriptionName || amountField.getValue() != args.amountLimit.toDouble() || isSelectionChanged()
    }

    /**
     * Content state that carries the loaded list in its own LiveData; getSelectedItemTitle and
     * isSelectionChanged read the accounts through it.
     */
    class LoadedContentState : ScreenState.ContentState() {
        val content = MutableLiveData<EntryListData?>()
    }
}
