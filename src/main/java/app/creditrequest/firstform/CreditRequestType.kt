/*
 * Serializable base for the credit request kinds: it holds a code and a limit, which defaults to
 * LIMIT_FULL.
 */
package app.creditrequest.firstform

import java.io.Serializable

abstract class CreditRequestType(val code: Int, val limit: Int = LIMIT_FULL) : Serializable {

    companion object {
        const val LIMIT_FULL = 18
    }
}
