/*
 * Serializable argument holder carrying the identifier of the credit to show.
 */
package app.creditinfo.ui

import java.io.Serializable

class CreditArgs(@JvmField val creditId: Int) : Serializable
