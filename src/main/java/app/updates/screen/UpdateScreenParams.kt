/*
 * Serializable arguments for the update screen: the update Message plus a fixed factory,
 * EntryContainerFragment.UpdateScreenCallbacksProvider.
 */
package app.updates.screen

import app.message.Message
import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment

class UpdateScreenParams(
    val applicationUpdate: Message
) : Serializable {

    internal val factory: UpdateScreenFactory = EntryContainerFragment.UpdateScreenCallbacksProvider
}
