/*
 * Serializable factory that turns a login-password fragment into its container callbacks;
 * EntryState keeps one as its step.
 */
package ui.entry2

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment
import ru.raldeto.businessmobile.common.entry.loginpassword.EntryLoginPasswordFragment

internal interface EntryScreenFactory : Serializable {
    fun create(fragment: EntryLoginPasswordFragment): EntryContainerFragment.LoginPasswordCallbacks
}
