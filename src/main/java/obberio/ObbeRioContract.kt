/*
 * Contract exposing a finishRegistration action and the FinishState as observable LiveData.
 */
package obberio

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.registration.impl.finish.view.FinishState

interface ObbeRioContract {
    fun finishRegistration()
    val state: LiveData<FinishState>
}
