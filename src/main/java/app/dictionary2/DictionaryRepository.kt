/*
 * Implements DictionaryApi over DictionaryService and passes lookups straight through. Only search
 * adds a step, mapping the service's CreateResult to its id string through ResultExtractor. Page
 * lookups pass the QueryMap's inner map, not the wrapper.
 */
package app.dictionary2

import app.dictionary2.api.DictionaryService

import app.query.QueryMap

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import payment.model.CreateResult

import payment.model.OperatorPaymentRequest

import payment.model.PaymentOperator

import io.reactivex.rxjava3.core.Single

class DictionaryRepository constructor(private val api: DictionaryService) : DictionaryApi {

    override fun searchDictionary(request: OperatorPaymentRequest): SingleMap<CreateResult, String> {
        // SingleMap applies the mapper to the service's single success value, and errors pass
        // through unmapped.
        return SingleMap(api.searchDictionary(request), ResultExtractor)
    }

    override fun getDictionaryByCode(code: String?): Single<PaymentOperator> {
        return api.getDictionaryByCode(code)
    }

    override fun getDictionaryPage(page: Int, query: QueryMap): Single<PaymentOperator> {
        return api.getDictionaryPage(page, query.map)
    }

    override fun getDictionaryByParent(parentCode: String?): Single<PaymentOperator> {
        return api.getDictionaryByParent(parentCode)
    }

    override fun getDictionaryByKey(key: String?): Single<PaymentOperator> {
        return api.getDictionaryByKey(key)
    }
}
