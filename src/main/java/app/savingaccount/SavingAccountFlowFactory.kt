/*
 * Builds the RxJava pipelines for savings accounts: opening an account emits its createId, and
 * loading product info maps the API model to AccumulationProductInfo.
 */
package app.savingaccount

import app.accum.AccumType
import app.accum.model.AccumulationProductInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import money.CurrencyCode

interface SavingAccountFlowFactory {

    /**
     * Emits the new account's createId.
     */
    fun createOpenFlow(currency: CurrencyCode, accumType: AccumType): SingleMap<SavingAccountApi.CreateAccountResponse, String>

    fun createInfoFlow(accumType: AccumType): SingleMap<SavingAccountApi.SavingAccountInfo, AccumulationProductInfo>
}
