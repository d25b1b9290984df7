/*
 * Serializable strategy that builds EntryContainerFragment.GreetingsCallbacks for a given
 * EntryGreetingsFragment. Being Serializable lets it be stored in EntryContainerState.
 */
package ui.entry

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment
import ru.raldeto.businessmobile.common.entry.greetings.EntryGreetingsFragment

internal interface GreetingsMapper : Serializable {

    fun createNavigation(
        fragment: EntryGreetingsFragment
    ): EntryContainerFragment.GreetingsCallbacks

}
