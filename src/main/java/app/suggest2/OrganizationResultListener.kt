package app.suggest2

import app.contact.Contact

/**
 * Receives the organization the user picked in the suggest screen.
 */
interface OrganizationResultListener {
    fun onResult(contact: Contact)
}
