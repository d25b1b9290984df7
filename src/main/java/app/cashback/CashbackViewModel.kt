package app.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CashbackState

/**
 * Outputs first, then the two-way fields the view writes into.
 */
interface CashbackViewModel {
    val state: LiveData<CashbackState>
    /**
     * Error messages go through a single-observer stream so each one is shown once.
     */
    val errorMessage: SingleObserverLiveData
    /**
     * Mediated so the total text can be rebuilt from several sources.
     */
    val pointsTotalText: MediatorLiveData<String>
    val confirmationStage: LiveData<ConfirmationStageHolder>

    val points: MutableLiveData<Double>
    val balance: LiveData<Double>
    val selectedCard: MutableLiveData<Card>
    val pointsField: MutableLiveData<String>
    val amountField: MutableLiveData<String>

    fun onRefresh()
    fun selectTab(index: Int)
}
