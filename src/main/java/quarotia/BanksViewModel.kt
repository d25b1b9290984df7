package quarotia

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.BanksViewState
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.SaveState

/**
 * Screen contract for picking banks: state, selection-changed flag, one-shot done and error events, and
 * selection.
 */
interface BanksViewModel {
    val selectedBank: MutableLiveData<SaveState>
    val state: LiveData<BanksViewState>
    val searchText: MutableLiveData<String>
    val isSelectionChanged: LiveData<Boolean>
    val observeDone: SingleObserverLiveData<Boolean>
    val observeErrors: SingleObserverLiveData<ErrorMessage>

    /**
     * The save's progress, as the fragment reads it (the same data as [selectedBank]).
     */
    val saveState: LiveData<SaveState>
        get() = selectedBank

    /**
     * The save action is enabled once the user has changed a selection ([isSelectionChanged] turns true on
     * each [selectBank]).
     */
    val isActionEnabled: LiveData<Boolean>
        get() = isSelectionChanged

    /**
     * The screen's one-shot commands: the save is done (the fragment then closes the screen).
     */
    val commands: SingleObserverLiveData<Boolean>
        get() = observeDone

    fun loadBanks(owner: LifecycleOwner)
    fun disposeSubscriptions()

    /**
     * Marks the bank with this id as selected or unselected.
     */
    fun selectBank(id: String, selected: Boolean)
    fun onRetry()
}
