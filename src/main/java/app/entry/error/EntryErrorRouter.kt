/*
 * Serializable contract that gives a login error fragment the retry listener it needs.
 */
package app.entry.error

import java.io.Serializable
import ru.raldeto.businessmobile.common.entry.error.EntryLoginErrorFragment

interface EntryErrorRouter : Serializable {
    fun getLoginErrorCallbacks(fragment: EntryLoginErrorFragment): EntryRetryListener
}
