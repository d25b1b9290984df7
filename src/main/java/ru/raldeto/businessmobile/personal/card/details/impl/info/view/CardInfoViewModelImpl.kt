/*
 * Drives the card info screen. It loads the card's wallet flags and details, runs rename, limit,
 * block, activation and export requests through the two repositories, and publishes every outcome
 * to LiveData fields or navigation commands. Loading starts on each onStart and from navigateBack.
 * The state field doubles as a re-entrancy lock: loadData returns while it is Loading, until
 * loadCardDetails or a failed activation sets Success or Failure. Limit changes and activation
 * read the loaded ScreenState through getCardDetails, so they do nothing before details arrive.
 * All subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.info.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.card2.CardDetails
import confirmation6.SecureSourceConfirmable
import confirmation6.SecureSourceConfirmableAlt
import cardproduct.CardProductRepository
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.CommandSource
import app.livedata.Optional
import app.livedata.SingleLiveEvent
import app.livedata.SingleObserverLiveData
import app.screens.ScreenState
import app.flags.CardAction
import app.flags.CardInfoListener
import app.flags.ConfirmationStageAction
import app.flags.Flags
import app.flags.GooglePayAction
import app.flags.StartConfirmationAction
import app.card.model.PseudonymRequest
import app.torsafen.ioMainSingle
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoViewModel.RenameState
import repository.cell.SettingsRepository
import java.io.File
import java.util.concurrent.TimeUnit

class CardInfoViewModelImpl(
    private val cardInfoInteractor: CardProductRepository,
    private val walletCardsInteractor: SettingsRepository,
    private val card: CardDetails
) : ViewModel(), CardInfoViewModel, DefaultLifecycleObserver, CommandSource<CardAction>,
    CardInfoListener {

    // region Commands
    private val navigationEvents = SingleObserverLiveData<CardAction>()

    /**
     * Read-only view of navigationEvents, which changeLimit, changeBlockState and openCardSettings
     * write.
     */
    override val commands: LiveData<CardAction>
        get() = navigationEvents
    // endregion

    override fun navigateBack() = loadData()

    /**
     * Card details state; while it is Loading, loadData ignores calls.
     */
    override val state = MutableLiveData<RenameResult>()

    override val renameState = MutableLiveData<RenameState>()

    /**
     * Exports receipts for the product's items id and currency code and posts the result to
     * downloadState; the error handler is empty, so a failed export produces no event.
     */
    override fun downloadProductFile(file: File, fileName: String, product: ScreenState) {
        val disposable = cardInfoInteractor.exportReceipts(
            file, product.items?.id.toString(), product.amountCurrency?.code
                ?: "", fileName
        )
            .subscribeBy(onSuccess = {
                downloadState.value = it
            }, onError = {})
        // Kept in the shared disposable so onCleared cancels an export still running.
        compositeDisposable.add(disposable)
    }

    override fun renameCard(id: Int, newName: String) {
        renameState.value = RenameState.Loading
        // Saves the new name, then refetches card products after a 5-second delay and discards
        // that result; only then does it report Success and reload details. A failure at either
        // step gives Error, with a message only for ServiceError.
        compositeDisposable.add(cardInfoInteractor.updateCardSettings(id, PseudonymRequest(newName))
            .andThen(cardInfoInteractor.getCardProducts().delaySubscription(5, TimeUnit.SECONDS).ioMainSingle())
            .subscribeBy(onSuccess = {
                renameState.value = RenameState.Success
                state.value = RenameResult.Loading
                loadCardDetails()
            }, onError = {
                renameState.value = RenameState.Error(if (it is ServiceError) it.errorMessage else null)
            })
        )
    }

    /**
     * Sends the limit toggle, confirms it, and passes the confirmation to navigation as
     * ConfirmationStageAction. While the request runs, limitState holds Dismiss, which makes
     * repeat calls return; Retry or ShowMessage on completion releases it.
     */
    override fun changeLimit(enabled: Boolean) {
        if (limitState.value == RenameEvent.Dismiss) return

        // Both values come from loaded details; before a Success state they are null and the call
        // returns without touching limitState, so no lock is left set.
        val categories = getCardDetails()?.selectedIndex ?: return
        val period = getCardDetails()?.accountId ?: return

        // Set only after both checks pass, so a second tap during the request stops at the guard
        // above.
        limitState.value = RenameEvent.Dismiss

        val disposable = cardInfoInteractor.getCashbackHistory(categories, enabled, period)
            .flatMap {
                // The confirmation is built from the id that getCashbackHistory returns.
                cardInfoInteractor.confirmAutoCashback(SecureSourceConfirmable(it.id))
            }
            .subscribeBy(onSuccess = {
                navigationEvents.value = ConfirmationStageAction(it)
                limitState.value = RenameEvent.Retry
            }, onError = {
                limitState.value = RenameEvent.ShowMessage((it as? ServiceError)?.errorMessage)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Uses the same lock pattern on blockState as changeLimit, but needs only card.id, so it runs
     * even before details load; the result goes out as StartConfirmationAction.
     */
    override fun changeBlockState(blocked: Boolean) {
        if (blockState.value == RenameEvent.Dismiss) return

        blockState.value = RenameEvent.Dismiss
        compositeDisposable.add(cardInfoInteractor.getCardProductDetails(card.id, blocked)
            .flatMap { cardInfoInteractor.confirmCashback(SecureSourceConfirmableAlt(it.code)) }
            .subscribeBy(onSuccess = {
                navigationEvents.value = StartConfirmationAction(it)
                blockState.value = RenameEvent.Retry
            }, onError = {
                blockState.value = RenameEvent.ShowMessage((it as? ServiceError)?.errorMessage)
            }))
    }

    override val downloadState = SingleLiveEvent<Optional<File>>()

    override val singleEvents: SingleLiveEvent<CardInfoEvent> = SingleLiveEvent()

    override val walletState = MutableLiveData(Flags(false, false))

    /**
     * Returns data only while state is Success; it is null during Loading, after Failure and
     * before the first load.
     */
    fun getCardDetails(): ScreenState? {
        return (state.value as? RenameResult.Success)?.data
    }

    /**
     * Lets onResume skip the first resume, which follows the full load that onStart started.
     */
    private var resumedOnce = false

    private val compositeDisposable = CompositeDisposable()

    override fun onStart(owner: LifecycleOwner) = loadData()

    /**
     * Starts two independent requests. loadIds sets walletState to Flags(true, whether the list
     * holds card.id), or to Flags(false, false) on error. getSettings triggers loadCardDetails
     * whether it completes or fails, so details wait on settings but not on the id list.
     */
    fun loadData() {
        // Re-entrancy guard: a repeated onStart or navigateBack during a load does nothing.
        if (state.value == RenameResult.Loading) return

        state.value = RenameResult.Loading

        compositeDisposable.add(walletCardsInteractor.loadIds().subscribe({
            walletState.value = Flags(true, it.contains(card.id))
        }, {
            walletState.value = Flags(false, false)
        }))
        compositeDisposable.add(walletCardsInteractor.getSettings().subscribeBy(onError = {
            walletState.value = Flags(false, false)
            loadCardDetails()
        }, onComplete = {
            loadCardDetails()
        }))
    }

    override val limitEnabled = MutableLiveData<Boolean>()

    /**
     * Fetches details for card.id. Success also fills limitEnabled and notificationsEnabled from
     * the data, and either may become null. It fires OpenNextScreen when currentErrorId is set.
     * Failure carries a message only for ServiceError. Either outcome ends the Loading lock that
     * the caller set.
     */
    fun loadCardDetails() {
        compositeDisposable.add(cardInfoInteractor.getCashbackCategories(card.id)
            .subscribeBy(onError = {
                state.value = RenameResult.Failure((it as? ServiceError)?.errorMessage)
            }, onSuccess = {
                state.value = RenameResult.Success(it)
                limitEnabled.value = it.categoryLabel?.locked
                notificationsEnabled.value = it.progressData?.stateData
                val card = getCardDetails()
                if (card?.currentErrorId != null) singleEvents.value = CardInfoEvent.OpenNextScreen
            }))
    }

    override val blockState = MutableLiveData<RenameEvent>()
    override val limitState = MutableLiveData<RenameEvent>()

    override fun openCardSettings() {
        navigationEvents.value = GooglePayAction(card)
    }

    override val notificationsEnabled = MutableLiveData<Boolean>()

    /**
     * Later resumes only refresh settings and ignore their errors; they never reload card details.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (!resumedOnce) {
            resumedOnce = true
            return
        }
        compositeDisposable.add(walletCardsInteractor.getSettings().subscribeBy(onError = {}))
    }

    /**
     * Disposes every pending request so that no callback writes to LiveData after the view model
     * is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Requires loaded details with both accountId and currentErrorId, and sends closeAccount with
     * that error's imageResource and code. Completion reloads details. The method sets Loading
     * itself, so loadData stays blocked until the reload finishes or a Failure arrives.
     */
    override fun activateCard() {
        val period = getCardDetails()?.accountId ?: return
        val footer = getCardDetails()?.currentErrorId ?: return

        state.value = RenameResult.Loading
        compositeDisposable.add(cardInfoInteractor.closeAccount(period, footer.imageResource, footer.code)
            .subscribeBy(onError = {
                state.value = RenameResult.Failure((it as? ServiceError)?.errorMessage)
            }, onComplete = {
                state.value = RenameResult.Loading
                loadCardDetails()
            }))
    }
}
