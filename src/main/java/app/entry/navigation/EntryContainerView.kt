package app.entry.navigation

import app.factory2.AuthResult
import pincode.PinCode

/**
 * What the PIN sign-in screen tells the entry container: back to the entry screens, leave the
 * PIN sign-in, or the result of a sign-in with the PIN it was made with.
 */
interface EntryContainerView {

    fun showEntry()

    fun showMessage(result: AuthResult, pin: PinCode?)

    fun hideEntry()
}
