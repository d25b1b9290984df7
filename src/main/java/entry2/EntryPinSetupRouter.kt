/*
 * Callbacks for the pin setup flow: a pin entered, setup finished, back pressed.
 */
package entry2

interface EntryPinSetupRouter {

    fun onPinEntered(pin: String)

    fun onPinSetupFinished()

    fun onBackPressed()

}
