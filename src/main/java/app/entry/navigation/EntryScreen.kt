package app.entry.navigation

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

/**
 * The PIN sign-in screen's arguments: the factory of the entry container's callbacks.
 */
class EntryScreen : Serializable {
    val factory: EntryCallbackFactory = EntryContainerFragment.PinLoginCallbacksProvider
}
