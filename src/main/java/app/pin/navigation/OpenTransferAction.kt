/*
 * PIN effect carrying the credit transfer identifier; a null value opens nothing.
 */
package app.pin.navigation

class OpenTransferAction(val value: String?) : PinEffect()
