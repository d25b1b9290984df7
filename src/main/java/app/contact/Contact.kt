/*
 * Serializable contact pairing a required name with an optional suggested address and note.
 */
package app.contact

import java.io.Serializable

class Contact(val name: String, val details: AddressSuggestion?, val note: String?) : Serializable
