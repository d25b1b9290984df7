/*
 * Holds the add-card form and drives the submit flow. Each setter passes its value to
 * setValueIfDifferent with a block that recomputes submitEnabled. Submit validates the input
 * through the interactor and, on a valid reply, creates the card; this ends either in a
 * CloseWithCard command or in an error message. Every Rx subscription joins one
 * CompositeDisposable, which is disposed in onCleared.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cards.CardOptions
import app.livedata.SingleObserverLiveData
import app.livedata.setValueIfDifferent
import app.message.ServiceError
import providers.AddCardInteractor
import io.reactivex.rxjava3.kotlin.subscribeBy

class AddCardDialogViewModelImpl(
    private val interactor: AddCardInteractor,
    val defaultCardName: String
) : ViewModel(), AddCardDialogViewModel, LifecycleObserver {

    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    val commands = SingleObserverLiveData<AddCardDialogViewModel.AddCardDialogCommand>()

    override val state: MutableLiveData<AddCardDialogViewModel.State> =
        MutableLiveData(AddCardDialogViewModel.State.IdleState)

    /**
     * Read once at construction. For debit cards the expiry and CVV also gate submission; for
     * other types only the number counts.
     */
    override val isDebit: Boolean = interactor.cardType() == CardOptions.Type.Debit

    override val cardName = MutableLiveData<String>()
    override val number = MutableLiveData<String>()
    override val expiry = MutableLiveData<String>()
    override val cvv = MutableLiveData<String>()
    override val saveCard = MutableLiveData(true)

    override val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    override val errors = SingleObserverLiveData<String>()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Spaces are stripped so that only the typed characters are counted against the length rules.
     */
    val cleanExpiry: String?
        get() = expiry.value?.replace(" ", "")

    val cleanNumber: String?
        get() = number.value?.replace(" ", "")

    override fun onScanCardClick() {
        commands.value = AddCardDialogViewModel.AddCardDialogCommand.ScanCardCommand
    }

    /**
     * Submit is enabled only when the space-free number has 16 or 18 characters and, for debit,
     * the expiry has 5 and the CVV 3. For example, "1234 5678 9012 3456" gives 16, so a non-debit
     * card is enabled at once, while a debit card still needs both other fields.
     */
    override fun setNumber(number: String) = this.number.setValueIfDifferent(number) {
        var validity = false
        if (setOf(16, 18).contains(cleanNumber?.length)) {
            validity = !isDebit || ((cleanExpiry?.length == 5) && (cvv.value?.length == 3))
        }
        submitEnabled.value = validity
    }

    /**
     * Same rule as setNumber, so a change to any of the three fields rechecks all three.
     */
    override fun setExpiry(date: String) = expiry.setValueIfDifferent(date) {
        var validity = false
        if (setOf(16, 18).contains(cleanNumber?.length)) {
            validity = !isDebit || ((cleanExpiry?.length == 5) && (cvv.value?.length == 3))
        }
        submitEnabled.value = validity
    }

    override fun setCvv(secret: String) = cvv.setValueIfDifferent(secret) {
        var validity = false
        if (setOf(16, 18).contains(cleanNumber?.length)) {
            validity = !isDebit || ((cleanExpiry?.length == 5) && (cvv.value?.length == 3))
        }
        submitEnabled.value = validity
    }

    /**
     * No validation block is given, so the name never affects submitEnabled.
     */
    override fun setCardName(name: String) = cardName.setValueIfDifferent(name, null)


    override fun submit() {
        // State returns to Idle only on a failure path; a created card closes the dialog instead.
        state.value = AddCardDialogViewModel.State.LoadingState
        val validateDisposable = interactor.validate(
                cardName = cardName.value,
                pan = cleanNumber!!,
                expire = cleanExpiry,
                cvc = cvv.value,
                saveCard = saveCard.value ?: false
            ).subscribeBy(
            {
                // Any error that is not a ServiceError yields an empty message rather than null.
                errors.value = (it as? ServiceError)?.errorMessage.orEmpty()
                state.value = AddCardDialogViewModel.State.IdleState
            },
            {
                // Failed field messages are joined one per line; a null list leaves errors null.
                if (!it.valid) {
                    errors.value = it.errors?.joinToString("\n", transform = ErrorMessageSelector)
                    state.value = AddCardDialogViewModel.State.IdleState
                } else {
                    // Creation starts only after a valid reply. Its disposable joins the same
                    // composite, so clearing the view model cancels both steps.
                    compositeDisposable.add(
                        interactor.createCard(
                                pan = cleanNumber!!,
                            ).subscribeBy(
                            ErrorMessageHandler(this),
                            CardCreatedHandler(this)
                        )
                    )
                }
            }
        )
        compositeDisposable.add(validateDisposable)
    }
}
