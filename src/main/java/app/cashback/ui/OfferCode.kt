/*
 * Serializable wrapper for one offer code, which may be null.
 */
package app.cashback.ui

import java.io.Serializable

class OfferCode(val code: String?) : Serializable
