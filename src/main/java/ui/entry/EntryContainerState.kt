package ui.entry

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

/**
 * Serializable holder for the greetings mapper used by the entry container.
 */
class EntryContainerState : Serializable {

    val mapper: GreetingsMapper = EntryContainerFragment.GreetingsCallbacksProvider

}
