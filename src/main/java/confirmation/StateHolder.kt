/*
 * Exposes a read-only LiveData stream of EntryPointState that observers can watch.
 */
package confirmation

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.confirmation.impl.entrypoint.view.EntryPointState

interface StateHolder {
    val state: LiveData<EntryPointState>
}
