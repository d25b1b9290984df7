package app.sbp.bank

import document.DocumentInfo
import retrofit2.http.POST
import sa.w_2

/**
 * Retrofit service loading bank info as a document.
 */
interface BankInfoApi {
    @POST("personal/sbp/bank")
    fun loadBankInfo(): w_2<DocumentInfo>
}
