/*
 * Rx operations for dictionary lookups. Searching with a payment request yields a String, and the
 * other lookups yield a PaymentOperator by code, by page with a query, by parent code or by key.
 */
package app.dictionary2

import app.query.QueryMap

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import payment.model.CreateResult

import payment.model.OperatorPaymentRequest

import payment.model.PaymentOperator

import io.reactivex.rxjava3.core.Single

interface DictionaryApi {

    fun searchDictionary(request: OperatorPaymentRequest): SingleMap<CreateResult, String>

    fun getDictionaryByCode(code: String?): Single<PaymentOperator>

    fun getDictionaryPage(page: Int, query: QueryMap): Single<PaymentOperator>

    fun getDictionaryByParent(parentCode: String?): Single<PaymentOperator>

    fun getDictionaryByKey(key: String?): Single<PaymentOperator>
}
