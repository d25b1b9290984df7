/*
 * Supplies a mapped RxJava Single whose element types are left unspecified.
 */
package app.creditdetails.provider

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CreditProvider {

    fun provide(): SingleMap<*, *>

}
