/*
 * A Serializable wrapper for an Int id, compared by value.
 */
package app.credit2

import java.io.Serializable

data class CreditId internal constructor(val id: Int) : Serializable
