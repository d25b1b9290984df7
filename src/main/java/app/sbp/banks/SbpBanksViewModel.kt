/*
 * Contract that exposes the banks screen state read-only, while the error message and search query
 * are mutable LiveData.
 */
package app.sbp.banks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksState

interface SbpBanksViewModel {
    val errorMessage: MutableLiveData<String?> get
    val state: LiveData<SbpBanksState> get
    val searchQuery: MutableLiveData<String?> get
}
