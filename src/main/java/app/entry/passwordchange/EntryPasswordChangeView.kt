/*
 * Callbacks that report only whether a password change succeeded or failed.
 */
package app.entry.passwordchange

interface EntryPasswordChangeView {

    fun onPasswordChangeSuccess()

    fun onPasswordChangeError()
}
