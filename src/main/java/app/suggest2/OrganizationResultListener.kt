package app.suggest2

import app.contact.Contact

/**
 * Receives the organization the user picked in the suggest screen; null when the user left without one.
 */
interface OrganizationResultListener {
    fun onResult(contact: Contact?)
}
