/*
 * Serializable pairing of an ErrorState with a router that is fixed for every instance.
 */
package app.entry.error

import app.factory2.ErrorState
import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

class EntryErrorState(
    val error: ErrorState,
) : Serializable {

    /**
     * This is always EntryContainerFragment.LoginErrorCallbacksProvider, whatever the error is.
     */
    val errorMapper: EntryErrorRouter = EntryContainerFragment.LoginErrorCallbacksProvider
}
