package viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.ConversionSchemeState
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.DialogState

/**
 * The points withdrawal screen's view model, written from CardCashbackOutFragment's reads: the
 * state, the selected account's balance, the points typed (two-way) and at most available, the
 * roubles they give, the points label, the dialog, the confirmation screen to open and the event
 * that closes the screen; selectAccount picks the pager's account.
 */
interface CardCashbackOutViewModel {
    val state: LiveData<ConversionSchemeState>
    val balance: LiveData<Double>
    val points: MutableLiveData<Double>
    val availablePoints: LiveData<Double>
    val rublesAmount: LiveData<Double>
    val pointsLabel: LiveData<String>
    val dialogState: LiveData<DialogState>
    val viewConfirmationScreen: LiveData<Intent>
    val loadAccountsEvent: LiveData<Unit>

    fun selectAccount(index: Int)

    /** Sends the withdrawal (the screen's send button). */
    fun onTransferClick()
}
