package app.suggest2

import app.contact.AddressSuggestion

/**
 * Receives the address the user picked in the suggest screen; null when the user left without one.
 */
interface AddressResultListener {
    fun onResult(address: AddressSuggestion?)
}
