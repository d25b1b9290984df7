package app.creditdetails.provider

import fb.q_2

/**
 * Supplies the source for documents awaiting signature.
 */
interface CreditProvider {

    fun provide(): q_2<*, *>

}
