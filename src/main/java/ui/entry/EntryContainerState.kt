/*
 * Serializable holder whose mapper is always EntryContainerFragment.GreetingsCallbacksProvider.
 */
package ui.entry

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

internal class EntryContainerState : Serializable {

    val mapper: GreetingsMapper = EntryContainerFragment.GreetingsCallbacksProvider

}
