/*
 * Exposes a writable selected branch office and a read-only view state stream.
 */
package app.map.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dto.BranchOffice
import ru.raldeto.businessmobile.map.impl.main.view.ViewState

interface MapMainSource {
    val position: MutableLiveData<BranchOffice>
    val state: LiveData<ViewState>
}
