/*
 * A view that can show one message text.
 */
package wizard

interface PinFlowView {
    fun showMessage(message: String)
}
