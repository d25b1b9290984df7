/*
 * Exposes the banks screen's view state as read-only LiveData and its title as mutable LiveData.
 */
package app.focus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.minerel.impl.banks.view.ViewState

interface BanksViewModelApi {

    val state: LiveData<ViewState>
    fun observeTitle(): MutableLiveData<String>
}
