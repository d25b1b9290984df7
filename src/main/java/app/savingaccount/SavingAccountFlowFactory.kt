package app.savingaccount

import app.accum.AccumType
import app.accum.model.AccumulationProductInfo
import fb.q_2
import money.CurrencyCode

interface SavingAccountFlowFactory {

    /**
     * Emits the new account's createId, which may be null.
     */
    fun createOpenFlow(currency: CurrencyCode, accumType: AccumType): q_2<SavingAccountApi.CreateAccountResponse, String?>

    /**
     * Emits the product info mapped from the API response.
     */
    fun createInfoFlow(accumType: AccumType): q_2<SavingAccountApi.SavingAccountInfo, AccumulationProductInfo>
}
