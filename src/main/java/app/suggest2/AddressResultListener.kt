package app.suggest2

import app.contact.AddressSuggestion

/**
 * Receives the address the user picked in the suggest screen.
 */
interface AddressResultListener {
    fun onResult(address: AddressSuggestion)
}
