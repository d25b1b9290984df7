/*
 * Declares the single callback through which an entered PIN is handed on.
 */
package app.changepin2

interface PinListener {
    fun submitPin(pin: String)
}
