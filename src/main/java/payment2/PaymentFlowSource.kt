package payment2

import rxsingle.EventSource
import rxsubjects.ValueSubject

/**
 * Provides a one-shot load and a long-lived subject holding the latest list.
 */
interface PaymentFlowSource {

    fun observeProducts(): EventSource<List<PaymentRequest>>

    fun getProductsSubject(): ValueSubject<List<PaymentRequest>>
}
