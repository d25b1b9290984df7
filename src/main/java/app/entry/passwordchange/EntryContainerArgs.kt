/*
 * Serializable arguments whose navigator is always
 * EntryContainerFragment.PasswordChangeCallbacksProvider.
 */
package app.entry.passwordchange

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment
import java.io.Serializable

class EntryContainerArgs : Serializable {

    val navigator: EntryContainerNavigator = EntryContainerFragment.PasswordChangeCallbacksProvider
}
