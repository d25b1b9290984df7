/*
 * Serializable so it can travel inside EntryContainerArgs. Given the password-change fragment, it
 * returns the view that receives that fragment's outcomes.
 */
package app.entry.passwordchange

import ru.raldeto.businessmobile.common.entry.passwordchange.EntryPasswordChangeFragment
import java.io.Serializable

interface EntryContainerNavigator : Serializable {

    fun getPasswordChangeCallbacks(fragment: EntryPasswordChangeFragment): EntryPasswordChangeView
}
