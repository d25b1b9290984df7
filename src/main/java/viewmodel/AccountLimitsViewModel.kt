package viewmodel

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.personal.account.limits.impl.view.LimitsViewState

/**
 * The account limits screen's view model, written from its screen and implementation: the screen
 * draws [state].
 */
interface AccountLimitsViewModel {
    val state: LiveData<LimitsViewState>
}
