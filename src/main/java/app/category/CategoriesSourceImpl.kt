package app.category

import app.payments.frequent.FrequentPaymentsApi

import fb.q_2

/**
 * Wraps the frequent-payments call with a mapper that builds PaymentRequest items.
 */
internal class CategoriesSourceImpl constructor(private val api: FrequentPaymentsApi) : CategoriesSource {
    override fun getCategories(): q_2<*, *> {
        return q_2(api.frequentPayments, CategoriesMapper(this))
    }
}
