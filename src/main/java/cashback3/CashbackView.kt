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
}
