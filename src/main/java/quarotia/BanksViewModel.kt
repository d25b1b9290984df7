package quarotia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.BanksViewState

/**
 * Screen contract for picking banks: state, loading flag, one-shot done and error events, and
 * selection.
 */
interface BanksViewModel {
    val selectedBank: MutableLiveData<Any>
    val state: LiveData<BanksViewState>
    val title: MutableLiveData<String>
    fun isLoading(): LiveData<Boolean>
    fun observeDone(): SingleObserverLiveData
    fun observeErrors(): SingleObserverLiveData

    /**
     * Marks the bank with this id as selected or unselected.
     */
    fun selectBank(id: String, selected: Boolean)
    fun onRetry()
}
