/*
 * Contract for a limits screen model exposing observable ViewState and a call to load items.
 */
package limits2

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.settings.limits.main.view.ViewState

interface LimitsMainViewModel {
    /**
     * Состояние вьюмодели
     */
    val state: LiveData<ViewState>

    fun loadItems()
}
