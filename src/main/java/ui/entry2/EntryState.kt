/*
 * Serializable entry state whose step is always the container's callbacks provider.
 */
package ui.entry2

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

internal class EntryState : Serializable {
    val step: EntryScreenFactory = EntryContainerFragment.LoginPasswordCallbacksProvider
}
