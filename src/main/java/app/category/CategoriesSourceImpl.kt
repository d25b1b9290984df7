/*
 * Pairs the frequent-payments call with CategoriesMapper, so subscribers receive PaymentRequest
 * lists instead of raw response items.
 */
package app.category

import app.payments.frequent.FrequentPaymentsApi

import io.reactivex.rxjava3.internal.operators.single.SingleMap

internal class CategoriesSourceImpl constructor(private val api: FrequentPaymentsApi) : CategoriesSource {
    override fun getCategories(): SingleMap<*, *> {
        return SingleMap(api.getFrequentPayments(), CategoriesMapper(this))
    }
}
