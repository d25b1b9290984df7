package cashback3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackState

/**
 * Exposes cashback state and the lifecycle owner used to observe it.
 */
interface CashbackView {
    val state: LiveData<CardCashbackState>
    val owner: MutableLiveData<Boolean>
    fun onCashbackClick()
    fun onClose()

    /**
     * The retry of the cash-back screen's error pane (app.card.binding.CashbackMainBindingImpl2):
     * [onCashbackClick], the reload that raises the busy flag, as the pull to refresh does.
     */
    fun refresh() = onCashbackClick()
}
