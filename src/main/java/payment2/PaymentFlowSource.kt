/*
 * Declares loading payment lists as a Single with a success side effect, plus a BehaviorSubject
 * holding the latest list.
 */
package payment2

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess as EventSource
import io.reactivex.rxjava3.subjects.BehaviorSubject as ValueSubject

interface PaymentFlowSource {

    fun observeProducts(): EventSource<List<PaymentRequest>>

    fun getProductsSubject(): ValueSubject<List<PaymentRequest>>
}
