/*
 * A Serializable holder whose factory is always PinSetupCallbacksProvider from
 * EntryContainerFragment.
 */
package entry2

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

internal class EntryState() : Serializable {

    val factory: EntryContainerFactory = EntryContainerFragment.PinSetupCallbacksProvider

}
